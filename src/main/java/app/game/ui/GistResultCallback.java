/*
 * Handles the Volley response of the gist request. It parses the body as JSON, registers the
 * visitor id as the OneSignal external user id, then launches exactly one coroutine on the main
 * dispatcher in AppConfig's scope. A first engagement runs PostRequestListenerContinuation;
 * otherwise an empty url runs PostRequestCoroutine and a non-empty url runs
 * VisitorRequestCoroutine with the visitor id and url.
 */
package app.game.ui;

import com.android.volley.Response;
import config.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.onesignal.OneSignal;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import op.onkium.spoymu.fragments.LoadGameMegaLB;

import org.json.JSONObject;

public final class GistResultCallback implements Response.Listener<String> {
    public final LoadGameMegaLB fragment;

    public GistResultCallback(LoadGameMegaLB fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String response) {
        try {
            // A body that is not JSON throws JSONException, which leaves through rethrow below.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            JSONObject json = new JSONObject(response);
            // optString returns the fallback when the key is absent, so a missing url becomes ""
            // and takes the no-url branch.
            String url = json.optString("url", "");
            // visitor_id wins; without it engagement_id_m is used, then "". Example:
            // {"engagement_id_m":"a"} gives "a".
            String visitorId = json.optString("visitor_id", json.optString("engagement_id_m", ""));
            boolean firstEngagement = json.optBoolean("is_first_engagement", false);
            // Registration happens for every parsed response, before any branch is chosen.
            OneSignal.setExternalUserId(visitorId, (OneSignal.OSExternalUserIdUpdateCompletionHandler) null);
            CoroutineScope scope;
            MainCoroutineDispatcher dispatcher;
            boolean noUrl;
            Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
            // A first engagement takes precedence: even with a url present, that url is not used.
            if (firstEngagement) {
                scope = AppConfig.getScope();
                dispatcher = Dispatchers.getMain();
                block = (coroutineScope, continuation) -> new PostRequestListenerContinuation(fragment).invoke(continuation);
                BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
            } else {
                if (url == null || url.length() == 0) {
                    noUrl = true;
                } else {
                    noUrl = false;
                }

                if (noUrl) {
                    scope = AppConfig.getScope();
                    dispatcher = Dispatchers.getMain();
                    block = (coroutineScope, continuation) -> new PostRequestCoroutine(fragment).run(continuation);
                    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
                } else {
                    scope = AppConfig.getScope();
                    dispatcher = Dispatchers.getMain();
                    block = (coroutineScope, continuation) -> new VisitorRequestCoroutine(fragment, visitorId, url).run(continuation);
                    BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, block);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

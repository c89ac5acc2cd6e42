package app.game.ui;

import builders.Builders;
import functions.CoroutineBlock;
import requests.ApiResponse;
import runtime.Checks;
import scopes.AppScopes;

import com.onesignal.OneSignal;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import op.onkium.spoymu.fragments.LoadGameMegaLB;

import org.json.JSONObject;

public final class GistResultCallback implements ApiResponse.ResultCallback {
    public final LoadGameMegaLB fragment;

    public GistResultCallback(LoadGameMegaLB fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object response) {
        try {
            // A non-String response throws ClassCastException, and a body that is not JSON throws
            // JSONException. Both leave through rethrow below.
            String body = (String) response;
            int sessionFlag = LoadGameMegaLB.sessionFlag;
            LoadGameMegaLB fragment = this.fragment;
            Checks.checkParam(fragment, "this$0");
            JSONObject json = new JSONObject(body);
            // A missing url becomes "", which later selects the no-url branch.
            String url = json.optString("url", "");
            // visitor_id is preferred, then engagement_id_m, then "".
            String visitorId = json.optString("visitor_id", json.optString("engagement_id_m", ""));
            boolean firstEngagement = json.optBoolean("is_first_engagement", false);
            // The external user id is set before branching, so every path sets it, even with an
            // empty id.
            OneSignal.setExternalUserId(visitorId, (OneSignal.OSExternalUserIdUpdateCompletionHandler) null);
            ContextScope scope;
            MainCoroutineDispatcher dispatcher;
            boolean noUrl;
            CoroutineBlock block;
            // is_first_engagement wins over any url in the body.
            if (firstEngagement) {
                scope = AppScopes.IO;
                dispatcher = MainDispatcherLoader.dispatcher;
                block = new PostRequestListenerContinuation(fragment, null);
                Builders.launch(scope, dispatcher, block, 2);
            } else {
                if (url == null || url.length() == 0) {
                    noUrl = true;
                } else {
                    noUrl = false;
                }

                if (noUrl) {
                    scope = AppScopes.IO;
                    dispatcher = MainDispatcherLoader.dispatcher;
                    block = new PostRequestCoroutine(fragment, null);
                    Builders.launch(scope, dispatcher, block, 2);
                } else {
                    scope = AppScopes.IO;
                    dispatcher = MainDispatcherLoader.dispatcher;
                    // Only this branch receives the visitor id and url.
                    block = new VisitorRequestCoroutine(fragment, visitorId, url, null);
                    Builders.launch(scope, dispatcher, block, 2);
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

/*
 * Acts as a Volley error listener that, on any failed request, starts LoadGameCoroutine for the
 * fragment. It runs on the main dispatcher in the scope that AppConfig provides.
 */
package app.game.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import config.AppConfig;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import op.onkium.spoymu.fragments.LoadGameMegaLB;

public final class GameLoadRunnable implements Response.ErrorListener {
    public final LoadGameMegaLB loadGame;

    public GameLoadRunnable(LoadGameMegaLB loadGameMegaLB) {
        this.loadGame = loadGameMegaLB;
    }

    // Starts the follow-up coroutine for the fragment on the main dispatcher.
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Copied to a local so the lambda captures the fragment rather than this listener.
        LoadGameMegaLB loadGame = this.loadGame;
        // The VolleyError is never inspected, so every kind of failure leads to the same
        // coroutine.
        BuildersKt.launch(AppConfig.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadGameCoroutine(loadGame).run(continuation));
    }
}

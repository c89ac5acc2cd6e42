package app.game.ui;

import coroutine.Launcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import network.NetResponse;
import op.onkium.spoymu.fragments.LoadGameMegaLB;
import scope.ScopeHolder;

/**
 * Used as a network error callback, so a failed request still launches LoadGameCoroutine for the
 * same loader.
 */
public final class GameLoadRunnable implements NetResponse.ErrorCallback {
    public final LoadGameMegaLB loadGame;

    public GameLoadRunnable(LoadGameMegaLB loadGameMegaLB) {
        this.loadGame = loadGameMegaLB;
    }

    // Starts the follow-up coroutine for the fragment on the main dispatcher.
    @Override
    public final void run() {
        LoadGameMegaLB loadGame = this.loadGame;
        Launcher.launch(ScopeHolder.scope, MainDispatcherLoader.dispatcher, new LoadGameCoroutine(loadGame, null), 2);
    }
}

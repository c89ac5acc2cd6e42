/*
 * Holds the suspension state of LoadGameMegaLB.navigateToGame: the resumed value, the label that
 * records where to continue, and the receiver saved across the suspension.
 */
package app.game.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import op.onkium.spoymu.fragments.LoadGameMegaLB;

@DebugMetadata(c = "op.onkium.spoymu.fragments.LoadGameMegaLB", f = "LoadGameMegaLB.kt", l = { 171 }, m = "navigateToGame")
public final class NavigateToGameContinuation extends ContinuationImpl {
    // Value or failure that the suspension resumed with, read back by navigateToGame.
    public Object result;
    public int label;
    public final LoadGameMegaLB loadGame;
    public LoadGameMegaLB savedLoadGame;

    public NavigateToGameContinuation(LoadGameMegaLB loadGameMegaLB, Continuation<? super NavigateToGameContinuation> completion) {
        super((Continuation) completion);
        this.loadGame = loadGameMegaLB;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the top bit lets navigateToGame recognise this frame as a resumption rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.loadGame.navigateToGame(this);
    }
}

/*
 * Holds the state of the suspend function navigateToGame for a PolicyFragment: the last resumed
 * result, the label marking where to continue, and a saved fragment. Each resume stores the
 * result, flags the label and calls NavigateToGameContinuation3Kt.navigateToGame again with this
 * object, so the function continues where it last suspended.
 */
package app.game.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import op.onkium.spoymu.fragments.PolicyFragment;

@DebugMetadata(
    c = "op.onkium.spoymu.fragments.PolicyFragment",
    f = "PolicyFragment.kt",
    l = 337,
    m = "navigateToGame"
)
public final class NavigateToGameContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public PolicyFragment savedFragment;
    public final PolicyFragment fragment;

    public NavigateToGameContinuation4(PolicyFragment fragment, Continuation<? super NavigateToGameContinuation4> completion) {
        // completion is the caller's continuation, resumed once navigateToGame returns its final
        // value.
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return NavigateToGameContinuation3Kt.navigateToGame(this.fragment, this);
    }
}

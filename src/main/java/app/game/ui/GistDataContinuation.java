/*
 * Holds the state of the suspend function getJsonGistData for a LoadGameMegaLB: the last resumed
 * result, the label marking where to continue, and a saved fragment. Each resume stores the
 * result, flags the label and calls GistDataContinuation2Kt.getJsonGistData again with this
 * object, which continues from the recorded point.
 */
package app.game.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import op.onkium.spoymu.fragments.LoadGameMegaLB;

@DebugMetadata(
    c = "op.onkium.spoymu.fragments.LoadGameMegaLB",
    f = "LoadGameMegaLB.kt",
    l = 202,
    m = "getJsonGistData"
)
public final class GistDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LoadGameMegaLB savedFragment;
    public final LoadGameMegaLB fragment;

    public GistDataContinuation(LoadGameMegaLB fragment, Continuation<? super GistDataContinuation> completion) {
        // completion is the caller's continuation, resumed once getJsonGistData returns its final
        // value.
        super((Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return GistDataContinuation2Kt.getJsonGistData(this.fragment, this);
    }
}

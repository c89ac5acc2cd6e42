package app.game.ui;

import continuations.CancellableContinuation;
import continuations.Continuation;
import core.UnitValue;
import functions.DismissCallback;
import runtime.Lambda;

/**
 * As a dismiss callback it resumes the waiting continuation with Unit. A second resume of the same
 * continuation throws.
 */
public final class DeferredResumeLambda extends Lambda implements DismissCallback {
    public final Continuation<UnitValue> continuation;

    public DeferredResumeLambda(CancellableContinuation continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        this.continuation.resumeWith(unit);
        return unit;
    }
}

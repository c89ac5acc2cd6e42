/*
 * Wraps a continuation in a no-argument function; each invoke resumes it with Unit, so code that
 * only accepts a Function0 callback can let a suspended coroutine continue.
 */
package app.game.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredResumeLambda extends Lambda implements Function0 {
    public final Continuation<Unit> continuation;

    public DeferredResumeLambda(CancellableContinuation continuation) {
        super(0);
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        this.continuation.resumeWith(unit);
        return unit;
    }
}

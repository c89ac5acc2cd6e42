/*
 * A shared Kotlin no-argument function that does nothing and returns Unit, for places where a
 * callback is required but no work is wanted.
 */
package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {

    /**
     * One instance is enough because it holds no state.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}

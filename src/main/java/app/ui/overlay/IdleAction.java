/*
 * Stateless no-op callback: invoking it only returns Unit.
 */
package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class IdleAction extends Lambda implements Function0 {

    /**
     * OverlayController uses this singleton as the default onHidden, so that field starts out
     * non-null.
     */
    public static final IdleAction INSTANCE = new IdleAction();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public IdleAction() {
        super(0);
    }
}

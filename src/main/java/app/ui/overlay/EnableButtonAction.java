/*
 * When invoked, re-enables the panel button reached through the controller's binding and returns
 * Unit to Kotlin callers.
 */
package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EnableButtonAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        this.controller.binding.button.setEnabled(true);
        return Unit.INSTANCE;
    }

    public final OverlayController controller;

    public EnableButtonAction(OverlayController controller) {
        // Arity 0 marks invoke as taking no arguments.
        super(0);
        this.controller = controller;
    }
}

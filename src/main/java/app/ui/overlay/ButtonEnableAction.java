/*
 * A Kotlin no-argument function that, when invoked, turns the controller's panel button back on
 * and returns Unit.
 */
package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ButtonEnableAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        this.controller.binding.button.setEnabled(true);
        return Unit.INSTANCE;
    }

    public final OverlayController controller;

    public ButtonEnableAction(OverlayController controller) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.controller = controller;
    }
}

/*
 * A Kotlin callback that first runs a given function, then returns the controller's panel to its
 * hidden state with its original look.
 */
package app.ui.overlay;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ShowResultAction extends Lambda implements Function0 {

    @Override
    public final Object invoke() {
        // Runs before the reset, so the callback still sees the panel visible with whatever
        // background and text it had been given.
        this.callback.invoke();

        // Hide the panel and restore its original background and label
        this.controller.binding.panel.setVisibility(View.GONE);
        this.controller.binding.panel.setBackground(this.controller.originalBackground);
        this.controller.binding.message.setText(this.controller.label);

        return Unit.INSTANCE;
    }

    public final Function0<Unit> callback;

    public final OverlayController controller;

    public ShowResultAction(Function0<Unit> callback, OverlayController controller) {
        super(0);

        this.callback = callback;
        this.controller = controller;
    }
}

package app.ui.overlay;

import E4kxDjaqtVX0H41.r23Ggrem7Y9N87c_2;

import com.google.android.material.button.MaterialButton;

import hALtI4s6cD9vRDs.hw7qZRjCrJqY5D9_2;

/**
 * Turns the panel button back on. setEnabled(true) on an already enabled button has no effect, so
 * repeat runs are harmless.
 */
public final class ButtonEnableAction extends r23Ggrem7Y9N87c_2 implements hw7qZRjCrJqY5D9_2 {

    @Override
    public final Object L6TjlLAg8WE39CA() {
        ((MaterialButton) this.controller.binding.button).setEnabled(true);
        return ugoHM26kshp9aac.r23Ggrem7Y9N87c_2.hw7qZRjCrJqY5D9;
    }

    public final OverlayController controller;

    public ButtonEnableAction(OverlayController controller) {
        super(0);
        this.controller = controller;
    }
}

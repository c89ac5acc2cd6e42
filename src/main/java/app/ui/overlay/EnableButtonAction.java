package app.ui.overlay;

import E4kxDjaqtVX0H41.r23Ggrem7Y9N87c_2;

import com.google.android.material.button.MaterialButton;

import hALtI4s6cD9vRDs.hw7qZRjCrJqY5D9_2;

/**
 * Enables the controller's panel button. Repeating the call changes nothing, so running it more
 * than once is harmless.
 */
public final class EnableButtonAction extends r23Ggrem7Y9N87c_2 implements hw7qZRjCrJqY5D9_2 {

    @Override
    public final Object L6TjlLAg8WE39CA() {
        ((MaterialButton) this.controller.binding.button).setEnabled(true);
        return ugoHM26kshp9aac.r23Ggrem7Y9N87c_2.hw7qZRjCrJqY5D9;
    }

    public final OverlayController controller;

    public EnableButtonAction(OverlayController controller) {
        super(0);
        this.controller = controller;
    }
}

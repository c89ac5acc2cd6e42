package app.ui.overlay;

import E4kxDjaqtVX0H41.r23Ggrem7Y9N87c_2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import hALtI4s6cD9vRDs.hw7qZRjCrJqY5D9_2;

/**
 * Resets the panel to the label and background that the controller read once in its constructor.
 */
public final class ShowResultAction extends r23Ggrem7Y9N87c_2 implements hw7qZRjCrJqY5D9_2 {

    @Override
    public final Object L6TjlLAg8WE39CA() {
        // The callback runs before the reset, so it still sees the panel visible with its current
        // background and text.
        this.callback.L6TjlLAg8WE39CA();

        // Hide the panel and restore its original background and label
        ((ConstraintLayout) this.controller.binding.container).setVisibility(View.GONE);
        ((ConstraintLayout) this.controller.binding.container).setBackground(this.controller.originalBackground);
        ((TextView) this.controller.binding.textView).setText(this.controller.label);

        return ugoHM26kshp9aac.r23Ggrem7Y9N87c_2.hw7qZRjCrJqY5D9;
    }

    public final hw7qZRjCrJqY5D9_2<ugoHM26kshp9aac.r23Ggrem7Y9N87c_2> callback;

    public final OverlayController controller;

    public ShowResultAction(hw7qZRjCrJqY5D9_2<ugoHM26kshp9aac.r23Ggrem7Y9N87c_2> callback, OverlayController controller) {
        super(0);

        this.callback = callback;
        this.controller = controller;
    }
}

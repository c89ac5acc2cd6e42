/*
 * Holds an overlay's backdrop, shadow and divider views and its dismiss button in public final
 * fields that are set once at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Immutable view bindings for the overlay elements.
 */
public final class OverlayBinding {
    public final MaterialButton dismissButton;
    public final View backdrop;
    public final View shadow;
    public final View divider;
    /**
     * Each stored argument lands unchecked in the field of the same name.
     */
    public OverlayBinding(ConstraintLayout root, View backdrop, MaterialButton dismissButton, View shadow, View divider) {
        this.backdrop = backdrop;
        this.dismissButton = dismissButton;
        this.shadow = shadow;
        this.divider = divider;
    }
}

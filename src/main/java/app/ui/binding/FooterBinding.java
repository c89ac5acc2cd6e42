/*
 * Keeps three footer views in public final fields for callers to read.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Immutable references to the footer buttons and hint text.
 */
public final class FooterBinding {
    public final MaterialButton okButton;
    public final TextView dialogMessage;
    public final MaterialButton button;
    /**
     * Names change on the way in: primaryButton is stored as button, hintView as dialogMessage and
     * secondaryButton as okButton.
     */
    public FooterBinding(ConstraintLayout root, MaterialButton primaryButton, TextView hintView, TextView noteView, MaterialButton secondaryButton) {
        this.button = primaryButton;
        this.dialogMessage = hintView;
        this.okButton = secondaryButton;
    }
}

/*
 * Holds four views built elsewhere. Every field is final and set once, and nothing here checks for
 * null, so callers must pass views that really exist in the layout.
 */
package app.ui.panel;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The result dialog's views: its panel, OK button and message.
 */
public final class PanelBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout panel;
    public final MaterialButton button;
    public final TextView message;

    public PanelBinding(ConstraintLayout root, ConstraintLayout panel, MaterialButton button, TextView message) {
        this.root = root;
        this.panel = panel;
        this.button = button;
        this.message = message;
    }
}

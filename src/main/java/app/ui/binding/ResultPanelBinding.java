/*
 * Gathers what a result screen needs into one object: the nested content and overlay bindings, a
 * PanelBinding, three layouts, a scrim image, three buttons and two text views. All references are
 * final and set once, so holders of this object always see the same views.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.ui.panel.PanelBinding;

public final class ResultPanelBinding {

    public final ImageView scrim;
    public final MaterialButton pauseButton;
    public final MaterialButton primaryButton;
    public final TextView messageView;
    public final TextView titleView;
    public final MaterialButton closeButton;
    public final ConstraintLayout panel;
    public final ConstraintLayout resultLayout;
    public final ConstraintLayout root;
    /**
     * Every argument is stored unchecked in the field of the same name; the nested bindings and
     * panelBinding are kept as shared references, not copies.
     */
    public ResultPanelBinding(ContentBinding content, OverlayBinding overlay, ConstraintLayout root, ConstraintLayout resultLayout, ImageView scrim, ConstraintLayout panel, MaterialButton closeButton, MaterialButton pauseButton, MaterialButton primaryButton, TextView titleView, TextView messageView, PanelBinding panelBinding) {
        this.content = content;
        this.overlay = overlay;
        this.root = root;
        this.resultLayout = resultLayout;
        this.scrim = scrim;
        this.panel = panel;
        this.closeButton = closeButton;
        this.pauseButton = pauseButton;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.panelBinding = panelBinding;
    }

    /**
     * Declared after the constructor, but assigned there like the other fields.
     */
    public final ContentBinding content;
    public final OverlayBinding overlay;
    public final PanelBinding panelBinding;
}

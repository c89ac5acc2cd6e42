/*
 * Groups the views of a content section into public final fields set once in the constructor: a
 * root layout, four images, one action button and three text views.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Immutable bindings exposing the content section of the panel.
 */
public final class ContentBinding {
    public final ConstraintLayout root;
    public final ImageView badgeView;
    public final ImageView iconView;
    public final MaterialButton actionButton;
    public final TextView headerView;
    public final TextView captionView;
    public final TextView subtitleView;
    public final ImageView logoView;
    public final ImageView closeIcon;
    /**
     * Each argument goes unchecked into the field of the same name; the parameters run icon,
     * badge, action, close, logo and then the three texts, which differs from the field order.
     */
    public ContentBinding(ConstraintLayout root, ImageView iconView, ImageView badgeView, MaterialButton actionButton, ImageView closeIcon, ImageView logoView, TextView headerView, TextView subtitleView, TextView captionView) {
        this.root = root;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.logoView = logoView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }
}

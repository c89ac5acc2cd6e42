/*
 * Puts a full-screen black scrim into a root layout and animates the scale of a panel above it.
 * The constructor adds the scrim, layers the panel over it, sends the panel button's clicks to a
 * ClickHandler and snapshots the panel's message text and background. animateScale shows the
 * scrim, scales the panel in X and Y together and calls a Function0 when the animation ends.
 * ShowResultAction reads the snapshots back to reset the panel, and both enable actions read
 * binding to turn the button on again.
 */
package app.ui.overlay;

import kotlin.jvm.internal.Intrinsics;

import ClickListeners.ClickHandler;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.panel.PanelBinding;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OverlayController {

    public final String label;
    public final PanelBinding binding;
    public final ImageView scrim;
    public Drawable dimDrawable;
    public Drawable highlightDrawable;
    /**
     * Starts as the IdleAction singleton, so it is non-null unless reassigned.
     */
    public Function0<Unit> onHidden = IdleAction.INSTANCE;
    public final Drawable originalBackground;
    public OverlayController(Context context, ConstraintLayout root, PanelBinding panelBinding) {
        this.binding = panelBinding;
        this.scrim = new ImageView(context);

        // Full-screen dark layer, hidden until animateScale runs
        root.addView(this.scrim);
        // Sizing comes after addView because the root gives the scrim its layout params there, and
        // getLayoutParams would return null before it; the size is the display's pixel size, read
        // once.
        this.scrim.getLayoutParams().height = context.getResources().getDisplayMetrics().heightPixels;
        this.scrim.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels;
        // Z 100 raises the scrim over siblings at default elevation but keeps it below the panel.
        this.scrim.setZ(100.0F);
        this.scrim.setBackgroundColor(Color.BLACK);
        this.scrim.setAlpha(0.8F);
        this.scrim.setVisibility(View.GONE);

        this.scrim.setScaleY(0.0F);
        this.scrim.setScaleX(0.0F);

        panelBinding.panel.setZ(1001.0F);
        panelBinding.button.setOnClickListener(new ClickHandler(2, this));

        // The panel ends at Z 1000, well above the scrim's 100, so it draws on top of the dark
        // layer.
        panelBinding.panel.setZ(1000.0F);

        // Captured now so ShowResultAction can restore the text after it has been changed.
        this.label = panelBinding.message.getText().toString();

        Drawable background = panelBinding.panel.getBackground();
        // Throws if the panel has no background, so the panel must have one before this controller
        // is built.
        Intrinsics.checkNotNullExpressionValue(background, "getBackground(...)");
        this.originalBackground = background;
    }

    /**
     * Scale 0, for example, shrinks the panel to nothing and 1 returns it to full size, starting
     * from its current scale. One AnimatorSet keeps X and Y in step, and ScaleAnimationListener
     * runs onEnd when the set finishes, also after a cancel.
     */
    public final void animateScale(float scale, Function0<Unit> onEnd) {
        scrim.setVisibility(View.VISIBLE);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.binding.panel, View.SCALE_X, scale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.binding.panel, View.SCALE_Y, scale);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnimator, scaleYAnimator);
        set.addListener(new ScaleAnimationListener(onEnd));

        set.start();
    }
}

/*
 * Fades a full-screen image and a parent layout. The constructor puts a screen-sized ImageView on
 * top (z 1000), hides the parent and fades the image from opaque to transparent over 1.5 s. fadeIn
 * brings the parent to full opacity over 1 s, but its callback comes from a 200 ms FinishTimer, so
 * it runs while the fade is still going. fadeOut fades the parent to transparent and runs its
 * callback when that animation ends.
 */
package app.table;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FadeOverlay {

  public final ViewGroup parent;

  public FadeOverlay(Context context, ConstraintLayout parent) {
    ImageView view = new ImageView(context);
    this.parent = parent;
    if (parent.indexOfChild(view) == -1) {
      parent.addView(view);
      view.setImageResource(0);
      // Layout params exist here only because the view was just added to the parent.
      view.getLayoutParams().height = context.getResources()
          .getDisplayMetrics().heightPixels;
      view.getLayoutParams().width = context.getResources()
          .getDisplayMetrics().widthPixels;
      view.setScaleType(ImageView.ScaleType.FIT_XY);
    }
    view.setZ(1000.0F);
    view.setAlpha(1.0F);
    parent.setAlpha(0.0F);

    ObjectAnimator animation = ObjectAnimator.ofFloat(view,
            View.ALPHA,
            new float[] {0.0F});
    animation.setStartDelay(0L);
    animation.setDuration(1500L);
    animation.start();
  }

  public final void fadeIn(Function0<Unit> callback) {
    View parent = this.parent;

    parent.setAlpha(0.0F);
    ObjectAnimator animator = ObjectAnimator.ofFloat(parent,
            View.ALPHA,
            new float[]{1.0F});
    animator.setDuration(1000L);
    animator.addListener(new NoOpAnimatorListener());
    animator.start();
    new FinishTimer(callback).start();
  }

  public final void fadeOut(Function0<Unit> callback) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(this.parent, View.ALPHA, new float[]{0.0F});
    animator.setDuration(1000L);
    animator.addListener(new FadeEndListener(callback));
    animator.start();
  }
}

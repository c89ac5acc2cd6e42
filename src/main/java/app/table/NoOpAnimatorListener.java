package app.table;

import android.animation.Animator;

import runtime.Preconditions;

/**
 * Ignores every animation event except for rejecting a null animator, so fadeIn attaches no
 * follow-up work to its animation.
 */
public final class NoOpAnimatorListener implements Animator.AnimatorListener {

  @Override
  public final void onAnimationCancel(Animator animator) {
    Preconditions.checkNotNullParameter(animator, "animator");
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    Preconditions.checkNotNullParameter(animator, "animator");
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    Preconditions.checkNotNullParameter(animator, "animator");
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    Preconditions.checkNotNullParameter(animator, "animator");
  }
}

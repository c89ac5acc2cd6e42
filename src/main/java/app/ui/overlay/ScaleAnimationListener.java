package app.ui.overlay;

import E4kxDjaqtVX0H41.CcNtRAH4F5Kjecr_2;

import android.animation.Animator;

import hALtI4s6cD9vRDs.hw7qZRjCrJqY5D9_2;

/**
 * Forwards only the end event of an animation to a single callback. Start, repeat and cancel are
 * ignored.
 */
public final class ScaleAnimationListener implements Animator.AnimatorListener {

    @Override
    public final void onAnimationCancel(Animator animator) {
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(animator, "animator");

        // Android also calls onAnimationEnd after a cancel, so onEnd runs whether the animation
        // finishes or is cancelled.
        this.onEnd.L6TjlLAg8WE39CA();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        CcNtRAH4F5Kjecr_2.xWTYRMwOYP7Acbl(animator, "animator");
    }

    public final hw7qZRjCrJqY5D9_2 onEnd;

    public ScaleAnimationListener(hw7qZRjCrJqY5D9_2 onEnd) {
        this.onEnd = onEnd;
    }
}

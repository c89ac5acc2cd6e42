package app.table;

import android.animation.Animator;

import callbacks.DismissCallback;

import runtime.Preconditions;

public final class FadeEndListener implements Animator.AnimatorListener {
    public final DismissCallback callback;

    public FadeEndListener(DismissCallback callback) {
        this.callback = callback;
    }

    public final void onAnimationCancel(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
    }

    /**
     * Android reports an end after a cancel as well, so the callback runs once whether the
     * animation finishes or is cancelled.
     */
    public final void onAnimationEnd(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
        this.callback.invoke();
    }

    public final void onAnimationRepeat(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
    }

    public final void onAnimationStart(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animator");
    }
}

/*
 * Animator listener that runs a stored callback when an animation ends and ignores start, repeat
 * and cancel events; FadeOverlay.fadeOut uses it to continue once its fade finishes.
 */
package app.table;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FadeEndListener implements Animator.AnimatorListener {
    public final Function0 callback;

    public FadeEndListener(Function0 callback) {
        this.callback = callback;
    }

    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Android also calls onAnimationEnd after a cancel, so the callback runs whether the fade
        // completes or is cancelled.
        this.callback.invoke();
    }

    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}

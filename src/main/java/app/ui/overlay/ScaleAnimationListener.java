/*
 * Adapts a Kotlin Function0 to Android's AnimatorListener: it runs the function when the animation
 * ends and does nothing on the other events.
 */
package app.ui.overlay;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class ScaleAnimationListener implements Animator.AnimatorListener {

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Each callback rejects a null animator with a Kotlin null-check exception before doing
        // anything else.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");

        // Android also calls onAnimationEnd after cancelling an animator, so onEnd runs whether
        // the animation completes or is cancelled.
        this.onEnd.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public final Function0 onEnd;

    public ScaleAnimationListener(Function0 onEnd) {
        this.onEnd = onEnd;
    }
}

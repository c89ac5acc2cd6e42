package app.loto;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public final class LotoAnimatorListener implements Animator.AnimatorListener {
    public final LotoController controller;

    public LotoAnimatorListener(LotoController lotoController) {
        this.controller = lotoController;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Animator also calls onAnimationEnd after a cancel, so onRunEnd runs then too; it is
        // read from the controller at that moment, so later reassignment counts.
        this.controller.onRunEnd.invoke();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}

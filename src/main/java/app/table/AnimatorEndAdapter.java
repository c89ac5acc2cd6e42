/*
 * Adapts a Kotlin zero-argument function into an Animator listener. Only the end event runs the
 * callback; start, cancel and repeat do nothing.
 */
package app.table;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimatorEndAdapter implements Animator.AnimatorListener {

    public final Function0 callback;

    public AnimatorEndAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(
             Animator  animation) {}

    @Override
    public void onAnimationEnd(
             Animator  animation) {
        // On Android, cancel() also leads to onAnimationEnd, so the callback runs after a
        // cancelled animation too.
        callback.invoke();
    }

    @Override
    public void onAnimationCancel(
             Animator  animation) {}

    @Override
    public void onAnimationRepeat(
             Animator  animation) {}
}

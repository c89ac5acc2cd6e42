/*
 * Nothing runs until start. The ValueAnimator interpolates floats over one second, and each value
 * is truncated to long before onValue gets it, so an animated 499.7 arrives as 499.
 */
package selriZa;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

/**
 * Counts from the old balance to the new one over a second, handing each value to onValue.
 */
public final class BalanceAnimator {

	public final ValueAnimator animator;

	public BalanceAnimator(long from, long to, Function1 onValue) {
		animator = ValueAnimator.ofFloat(from, to);
		animator.setDuration(1000L);
		animator.addUpdateListener(animation -> onValue.invoke((long) (float) (Float) animation.getAnimatedValue()));
	}

	public final void start() {
		animator.start();
	}
}

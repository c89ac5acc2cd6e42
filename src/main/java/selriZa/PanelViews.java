/*
 * Fades the free-coins container with one 300 ms alpha animator whose end action depends on
 * direction: show ends by enabling the buttons, hide ends by taking the panel out of the layout.
 * show starts from alpha 0 with both buttons disabled, so no tap lands mid-fade.
 */
package selriZa;

import android.animation.ObjectAnimator;
import android.view.View;

import app.table.FadeEndListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The free-coins panel: its container, its two buttons and what the free-coins button does before
 * the panel hides.
 */
public final class PanelViews {

	public final View container;
	public final View betButton;
	public final View spinButton;
	public final Function0<Unit> dismissCallback;

	public PanelViews(View container, View betButton, View spinButton, Function0<Unit> dismissCallback) {
		this.container = container;
		this.betButton = betButton;
		this.spinButton = spinButton;
		this.dismissCallback = dismissCallback;
	}

	/** Fades the panel in; its buttons work once the fade has ended. */
	public static void show(PanelViews views) {
		// The buttons are disabled before the container turns visible, so even the first visible
		// frame ignores taps.
		views.betButton.setEnabled(false);
		views.spinButton.setEnabled(false);
		views.container.setAlpha(0.0F);
		views.container.setVisibility(View.VISIBLE);
		fade(views, 1.0F, new EnableButtonsAction(NoOpAction.INSTANCE, views));
	}

	/** Fades the panel out and then takes it out of the layout. */
	public static void hide(PanelViews views) {
		fade(views, 0.0F, new HidePanelAction(NoOpAction.INSTANCE, views));
	}

	private static void fade(PanelViews views, float alpha, Function0 end) {
		// With one value, ObjectAnimator starts from the container's current alpha, so a hide
		// begun mid-show fades out from wherever the panel was.
		ObjectAnimator animator = ObjectAnimator.ofFloat(views.container, View.ALPHA, alpha);
		animator.setDuration(300L);
		animator.addListener(new FadeEndListener(end));
		animator.start();
	}
}

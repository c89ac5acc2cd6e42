/*
 * Counts down 200 ms and invokes its callback once on finish; the 5 ms ticks do nothing.
 * FadeOverlay.fadeIn uses it to delay its callback.
 */
package app.table;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FinishTimer
    extends CountDownTimer {

  public final Function0<Unit> callback;

  public FinishTimer(Function0<Unit> callback) {
    super(200L, 5L);
    this.callback = callback;
  }

  @Override
  public final void onFinish() {
    callback.invoke();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
  }
}

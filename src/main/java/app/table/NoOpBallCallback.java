package app.table;

import callbacks.Callback;

import core.Unit;

import runtime.Lambda;
import runtime.Preconditions;

public final class NoOpBallCallback
     extends Lambda implements Callback {

  public static final NoOpBallCallback instance = new NoOpBallCallback();

  public NoOpBallCallback() {
    super(1);
  }

  /**
   * Accepts a non-null BallView and does nothing; any other argument type throws
   * ClassCastException.
   */
  @Override
  public final Object invoke(Object p1) {
    BallView ball = (BallView) p1;
    Preconditions.checkNotNullParameter(ball, "it");
    return Unit.INSTANCE;
  }
}

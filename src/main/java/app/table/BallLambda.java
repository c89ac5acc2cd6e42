package app.table;

import callbacks.Callback;

import core.Unit;

import runtime.Lambda;
import runtime.Preconditions;

public final class BallLambda
    extends Lambda implements Callback {

  public static final BallLambda instance = new BallLambda();

  public BallLambda() {
    super(1);
  }

  /**
   * This is the default onTap handler, which checks that the ball is non-null and does nothing
   * else.
   */
  @Override
  public final Object invoke(Object p1) {
    BallView ball = (BallView) p1;
    Preconditions.checkNotNullParameter(ball, "it");
    return Unit.INSTANCE;
  }
}

/*
 * Default tap handler for a ball: one shared single-argument Kotlin function that checks its ball
 * argument is non-null and otherwise does nothing.
 */
package app.table;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BallLambda
    extends Lambda implements Function1 {

  public static final BallLambda instance = new BallLambda();

  public BallLambda() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    BallView ball = (BallView) p1;
    Intrinsics.checkNotNullParameter(ball, "it");
    return Unit.INSTANCE;
  }
}

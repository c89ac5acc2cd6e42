/*
 * One shared single-argument Kotlin function that null-checks its ball and returns Unit. It serves
 * anywhere a ball callback that does nothing is needed.
 */
package app.table;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpBallCallback
     extends Lambda implements Function1 {

  public static final NoOpBallCallback instance = new NoOpBallCallback();

  public NoOpBallCallback() {
    super(1);
  }

  @Override
  public final Object invoke(Object p1) {
    BallView ball = (BallView) p1;
    Intrinsics.checkNotNullParameter(ball, "it");
    return Unit.INSTANCE;
  }
}

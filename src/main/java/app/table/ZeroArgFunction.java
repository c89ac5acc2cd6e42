package app.table;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ZeroArgFunction
     extends Lambda implements Function0 {

  public static final ZeroArgFunction instance = new ZeroArgFunction();

  public ZeroArgFunction() {
    super(0);
  }

  /**
   * This callback takes no arguments and does nothing, for places that need a Function0.
   */
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}

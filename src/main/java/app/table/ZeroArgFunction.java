package app.table;

import callbacks.DismissCallback;

import core.Unit;

import runtime.Lambda;

public final class ZeroArgFunction
     extends Lambda implements DismissCallback {

  public static final ZeroArgFunction instance = new ZeroArgFunction();

  public ZeroArgFunction() {
    super(0);
  }

  /**
   * This callback takes no arguments and does nothing, for places that need a DismissCallback.
   */
  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }
}

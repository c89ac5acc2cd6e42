/*
 * Click handler that refreshes the table and then fades the overlay's parent out, running a
 * CloseAction for the table once the fade ends. The refresh happens before the fade begins, and
 * quitButton is read before either.
 */
package app.table;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCloseClickListener implements View.OnClickListener {

  public final GameTable table;

  public final FadeOverlay openClose;

  public OpenCloseClickListener(GameTable table,
      FadeOverlay openClose) {
    this.table = table;
    this.openClose = openClose;
  }

  @Override
  public final void onClick(View it) {
    Intrinsics.checkNotNullParameter(table, "this$0");
    Intrinsics.checkNotNullParameter(openClose, "$openClose");
    // Fails fast when the view is missing.
    table.quitButton.getClass();
    table.refresh();
    openClose.fadeOut(new CloseAction(table));
  }
}

package app.table;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCloseClickListener implements View.OnClickListener {

  public final GameTable ball;

  public final FadeOverlay openClose;

  public OpenCloseClickListener(GameTable ball,
      FadeOverlay openClose) {
    this.ball = ball;
    this.openClose = openClose;
  }

  @Override
  public final void onClick(View it) {
    GameTable table = this.ball;
    FadeOverlay openClose = this.openClose;
    Intrinsics.checkNotNullParameter((Object)table, "this$0");
    Intrinsics.checkNotNullParameter((Object)openClose, "$openClose");
    // Fails fast when the view is missing.
    table.tableView.getClass();
    // Refreshes the table first; CloseAction runs only once the overlay's one-second fade-out
    // animation ends.
    table.refresh();
    openClose.fadeOut(new CloseAction(table));
  }
}

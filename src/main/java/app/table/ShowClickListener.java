package app.table;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShowClickListener implements View.OnClickListener {
    public final GameTable ball;
    public final FadeOverlay openClose;

    public ShowClickListener(GameTable ball, FadeOverlay openClose) {
        this.ball = ball;
        this.openClose = openClose;
    }

    public final void onClick(View it) {
        GameTable table = this.ball;
        FadeOverlay openClose = this.openClose;
        Intrinsics.checkNotNullParameter((Object)table, "this$0");
        Intrinsics.checkNotNullParameter((Object)openClose, "$openClose");
        // Fails fast when the layer is missing.
        table.ballLayer.getClass();
        // Refreshes the table first; ShowAction runs only after the overlay parent's one-second
        // fade-out finishes.
        table.refresh();
        openClose.fadeOut(new ShowAction(table));
    }
}

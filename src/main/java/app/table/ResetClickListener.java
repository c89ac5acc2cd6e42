/*
 * Click handler that refreshes the table and then fades the overlay's parent out, running a
 * HideAction for the table once the fade ends. It follows the same order as the other click
 * listeners, but reads policyButton first.
 */
package app.table;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
    public final GameTable table;
    public final FadeOverlay openClose;

    public ResetClickListener(GameTable table, FadeOverlay openClose) {
        this.table = table;
        this.openClose = openClose;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(table, "this$0");
        Intrinsics.checkNotNullParameter(openClose, "$openClose");
        // Fails fast when the view is missing.
        table.policyButton.getClass();
        table.refresh();
        openClose.fadeOut(new HideAction(table));
    }
}

package app.table;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements View.OnClickListener {
    public final GameTable ball;
    public final FadeOverlay resetCallback;

    public ResetClickListener(GameTable ball, FadeOverlay resetCallback) {
        this.ball = ball;
        this.resetCallback = resetCallback;
    }

    /**
     * The table is refreshed immediately, but HideAction waits for the one-second fade-out to end
     * through FadeEndListener.
     */
    public final void onClick(View it) {
        GameTable table = this.ball;
        FadeOverlay resetCallback = this.resetCallback;
        Intrinsics.checkNotNullParameter((Object)table, "this$0");
        Intrinsics.checkNotNullParameter((Object)resetCallback, "$openClose");
        // Fails fast when the view is missing.
        table.gameView.getClass();
        table.refresh();
        resetCallback.fadeOut(new HideAction(table));
    }
}

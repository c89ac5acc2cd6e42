package app.table;

import android.view.View;

public final class ToggleClickListener
        implements View.OnClickListener {

    public final GameTable os;
    public final FadeOverlay openClose;

    public ToggleClickListener(GameTable os,
                               FadeOverlay openClose) {
        this.os = os;
        this.openClose = openClose;
    }

    @Override
    public void onClick(View v) {
        // Closes the board before the overlay fade starts; FadeOutEnd receives os.
        os.closeBoard();
        openClose.fadeOut(new GameTable.FadeOutEnd(os));
    }
}

package app.table;

import android.view.View;

public final class ToggleClickListener
        implements View.OnClickListener {

    public final GameTable table;
    public final FadeOverlay openClose;

    public ToggleClickListener(GameTable table,
                               FadeOverlay openClose) {
        this.table = table;
        this.openClose = openClose;
    }

    @Override
    public void onClick(View v) {
        // Closes the board before the overlay fade starts; FadeOutEnd receives table.
        table.closeBoard();
        openClose.fadeOut(new GameTable.FadeOutEnd(table));
    }
}

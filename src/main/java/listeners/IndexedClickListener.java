/*
 * Any index other than 2 is treated as a BidPanel. There the click lowers chipCount by one, never
 * below zero, then places the bid and redraws the views, in that order.
 */
package listeners;

import android.view.View;

import app.table.BallView;

import selriZa.BidPanel;

/**
 * The index picks what a click does to target: 2 a BallView's tap, 3 one chip fewer on a BidPanel.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public IndexedClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (index == 2) {
            BallView ball = (BallView) target;
            // The ball passes itself, so a single shared onTap can tell which ball was hit.
            ball.onTap.invoke(ball);
            return;
        }
        BidPanel panel = (BidPanel) target;
        // A smaller bid always fits the balance, so only the count's floor is checked.
        if (panel.chipCount > 0) {
            panel.chipCount--;
        }
        panel.tryPlaceBid();
        panel.refreshViews();
    }
}

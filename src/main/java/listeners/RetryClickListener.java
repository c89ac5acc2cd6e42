/*
 * Any index other than 2 is handled as a BidPanel. At chipIndex 0 nothing moves, but the bid is
 * still retried and the views are refreshed.
 */
package listeners;

import android.view.View;

import app.ui.dialog.ActionClickListener;

import selriZa.BidPanel;

/**
 * The index picks what a click does to target: 2 retries a PolicyFragment's page, 3 steps a
 * BidPanel down one chip value.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public RetryClickListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (index == 2) {
            // The same retry as the error layout's ActionClickListener.
            new ActionClickListener(2, target).onClick(view);
            return;
        }
        BidPanel panel = (BidPanel) target;
        if (panel.chipIndex > 0) {
            panel.chipIndex--;
            // chipValue is re-read from the list, so it always matches chipIndex. With values [10,
            // 50, 100] at index 2, one click gives index 1 and value 50.
            panel.chipValue = panel.chipValues.get(panel.chipIndex);
        }
        panel.tryPlaceBid();
        panel.refreshViews();
    }
}

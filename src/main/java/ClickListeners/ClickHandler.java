/*
 * One listener class serves three kinds of target. The int chosen at construction picks the cast
 * and the action in onClick, so the Object target must match that choice, or the cast throws
 * ClassCastException at click time.
 */
package ClickListeners;

import android.view.View;

import app.ui.dialog.DataSafetyDialog;
import app.ui.overlay.OverlayController;

import selriZa.BidPanel;

/**
 * The action picks what a click does to target: 1 closes a DataSafetyDialog, 2 hides an
 * OverlayController's dialog, 3 closes a BidPanel.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 1 or 2 falls to the default branch and treats target as a
        // BidPanel, not only 3.
        switch (action) {
            case 1:
                ((DataSafetyDialog) target).dismiss();
                return;
            case 2:
                ((OverlayController) target).onHidden.invoke();
                return;
            default:
                BidPanel panel = (BidPanel) target;
                panel.ui.root.setVisibility(View.GONE);
                panel.overlay.setVisibility(View.GONE);
        }
    }
}

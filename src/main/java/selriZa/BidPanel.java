/*
 * Builds a bet panel on top of a BalanceBoard. It keeps the chip denominations, the chip value and
 * count, and a full-screen dimming overlay that starts hidden. It also attaches click listeners to
 * the binding's views. refreshViews copies the chip value, bid and count into the binding and then
 * refreshes the board's labels. tryPlaceBid and cannotAfford work directly on the board's bid and
 * balance.
 */
package selriZa;

import ClickListeners.ClickHandler;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ContentBinding;
import app.ui.dialog.ActionClickListener;

import java.util.List;

import listeners.IndexedClickListener;
import listeners.RetryClickListener;

import kotlin.collections.CollectionsKt;

public final class BidPanel {

    /**
     * All three actions are the shared do-nothing singletons, so invoking them has no effect.
     */
    public final NoOpPanelAction onClearAction;
    public final NoOpAction onBetAction;
    public final NoOpBoardAction onSpinAction;

    public final List<Integer> chipValues;

    public final ContentBinding ui;
    public final ImageView overlay;
    public final BalanceBoard board;
    public int chipValue = 10;
    public int chipIndex;
    public int chipCount;

    public BidPanel(Context context, ConstraintLayout content, ContentBinding ui) {
        this.ui = ui;
        onClearAction = NoOpPanelAction.INSTANCE;
        onBetAction = NoOpAction.INSTANCE;
        onSpinAction = NoOpBoardAction.INSTANCE;
        // There are eleven ascending denominations, and the default chipValue of 10 equals the
        // first one.
        chipValues = CollectionsKt.listOf(10, 50, 100, 250, 1000, 2500, 5000, 10000, 25000, 50000, 100000);
        overlay = new ImageView(context);
        board = new BalanceBoard(context);
        // The overlay must be attached before its layout params are read, because a view that has
        // no parent has no layout params to resize.
        content.addView(overlay);
        overlay.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels;
        overlay.getLayoutParams().height = context.getResources().getDisplayMetrics().heightPixels;
        overlay.setBackgroundColor(Color.BLACK);
        // At 70% opacity over black, the overlay dims the screen, and GONE keeps it hidden and out
        // of layout until it is shown.
        overlay.setAlpha(0.7F);
        overlay.setVisibility(View.GONE);
        // The labels are filled before any listener is attached, so the panel starts with the
        // current values.
        refreshViews();
        ui.iconView.setOnClickListener(new IndexedClickListener(3, this));
        ui.badgeView.setOnClickListener(new app.game.ui.ClickHandler(2, this));
        ui.closeIcon.setOnClickListener(new RetryClickListener(3, this));
        ui.logoView.setOnClickListener(new ActionClickListener(3, this));
        ui.actionButton.setOnClickListener(new ClickHandler(3, this));

    }


    public final void refreshViews() {
        ui.subtitleView.setText(String.valueOf(chipValue));
        ui.headerView.setText(String.valueOf(board.bid));
        ui.captionView.setText(String.valueOf(chipCount));
        board.refreshLabels();
    }

    // True when the balance and the bid together stay below the limit, so no round can start.
    public final boolean cannotAfford() {
        // For example, with a bid of 0 and a balance of 5, 5 < 10 gives true.
        return board.bid + board.balance < board.limit;
    }

    // Returns the current bid to the balance and takes chipValue * chipCount from it as the new bid.
    public final boolean tryPlaceBid() {
        // For example, chipValue 50 and chipCount 3 give 150; with a balance of 2500 and a bid of
        // 100, 2600 is available, so the balance becomes 2450 and the bid 150.
        long newBid = chipValue * chipCount;
        // A rejected bid leaves both fields unchanged, and neither branch refreshes the views.
        if (newBid > board.balance + board.bid) {
            return false;
        } else {
            board.balance = board.balance + board.bid - newBid;
            board.bid = newBid;
            return true;
        }

    }


}

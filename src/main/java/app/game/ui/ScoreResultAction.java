/*
 * Runs when a round ends. It counts the highlighted balls on the fragment's table, adds half the
 * bid per ball to the balance, and shows either a score message or a losing message in the overlay
 * dialog. WinTableDrawer sets the flags it counts, and each branch also calls
 * GameMegaLBFrag.onRoundStart.
 */
package app.game.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import selriZa.BalanceBoard;
import selriZa.BidPanel;
import app.table.Board;
import app.table.BallView;
import app.ui.overlay.ButtonEnableAction;
import app.ui.overlay.EnableButtonAction;
import app.ui.overlay.OverlayController;
import app.ui.panel.PanelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import op.onkium.spoymu.fragments.GameMegaLBFrag;

public final class ScoreResultAction extends Lambda<Object> implements Function0<Object> {
    public final GameMegaLBFrag fragment;

    public ScoreResultAction(GameMegaLBFrag megaLBFrag) {
        super(0);
        this.fragment = megaLBFrag;
    }

    // Pays half the bid for every highlighted ball and shows the result dialog.
    @Override
    public final Object invoke() {
        GameMegaLBFrag fragment = this.fragment;
        Board table = fragment.table;
        if (table == null) {
            Intrinsics.throwUninitializedPropertyAccessException("table");
        }
        ArrayList<BallView> list = table.cells;
        // Stays 0 for an empty table, which leads to the losing branch.
        int count = 0;
        if (!list.isEmpty()) {
            int i = 0;
            Iterator<BallView> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().highlighted) {
                    i++;
                    // The counter only wraps past Integer.MAX_VALUE, and the check turns that case
                    // into an exception.
                    if (i < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            count = i;
        }
        BidPanel bidPanel = fragment.betLogik;
        if (bidPanel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("betLogik");
        }
        BalanceBoard board = bidPanel.board;
        // Integer division truncates: 3 balls at bid 100 give 300 / 2 = 150, while 1 ball at bid 1
        // gives 0 and counts as a loss.
        long prize = (count * board.bid) / 2;
        // A non-zero prize takes the winning path; a prize of zero falls through to the losing
        // message.
        if (prize != 0) {
            // The balance animates up to its new total rather than jumping to it.
            board.animateBalance(board.balance + prize);
            OverlayController overlayController = fragment.dialog;
            if (overlayController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
            }
            String text = "Score: " + prize;
            // The text always starts with "Score: ", so this check never skips the message.
            boolean isEmpty = Intrinsics.areEqual(text, "");
            PanelBinding panelBinding = overlayController.binding;
            if (!isEmpty) {
                panelBinding.message.setText(text);
            }
            Drawable drawable = overlayController.highlightDrawable;
            if (drawable != null) {
                panelBinding.panel.setBackground(drawable);
            }
            // The scrim appears at full size at once, while the panel starts at scale 0 and grows
            // to 1 in the animation.
            View view = overlayController.scrim;
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            panelBinding.panel.setScaleX(0.0f);
            panelBinding.panel.setScaleY(0.0f);
            panelBinding.panel.setVisibility(View.VISIBLE);
            // EnableButtonAction runs when the grow animation finishes, so the dialog button
            // becomes usable only then.
            overlayController.animateScale(1.0f, new EnableButtonAction(overlayController));
            // Here the next round starts after the dialog is set up; the losing path does it
            // before.
            GameMegaLBFrag.onRoundStart(fragment);
            return Unit.INSTANCE;
        }
        GameMegaLBFrag.onRoundStart(fragment);
        OverlayController overlayController = fragment.dialog;
        if (overlayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }
        // The literal is never empty, so the losing message is always set.
        boolean isEmpty = Intrinsics.areEqual("Damn, you lose...", "");
        PanelBinding panelBinding = overlayController.binding;
        if (!isEmpty) {
            panelBinding.message.setText("Damn, you lose...");
        }
        if (overlayController.highlightDrawable != null) {
            panelBinding.panel.setBackground(overlayController.dimDrawable);
        }
        View view = overlayController.scrim;
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        panelBinding.panel.setScaleX(0.0f);
        panelBinding.panel.setScaleY(0.0f);
        panelBinding.panel.setVisibility(View.VISIBLE);
        // ButtonEnableAction is the losing path's completion callback, run once the panel reaches
        // full size.
        overlayController.animateScale(1.0f, new ButtonEnableAction(overlayController));
        return Unit.INSTANCE;
    }
}

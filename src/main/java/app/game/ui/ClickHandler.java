/*
 * Runs the click actions of the loto game, the policy screen, the bid panel and a dialog, with the
 * action number choosing both the branch and the type that target is cast to. Action 0 starts a
 * round once the bid has reached its limit: it locks the board, deals numbers 1..99 in random
 * order onto the generator's tiles and starts the tile animation. If the round cannot start,
 * action 0 opens the free-coins dialog when the player cannot afford a bid, or else asks for a
 * bid. Action 1 launches the accept coroutine, action 2 adds a chip and retries the bid, and any
 * other value dismisses and hides a PanelViews dialog.
 */
package app.game.ui;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import selriZa.BalanceBoard;
import selriZa.BidPanel;
import selriZa.PanelViews;
import app.ui.binding.ResultPanelBinding;
import app.loto.LotoController;
import app.loto.LotoTile;
import kotlin.jvm.internal.Intrinsics;
import app.table.Board;
import config.AppConfig;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import op.onkium.spoymu.fragments.GameMegaLBFrag;
import op.onkium.spoymu.fragments.PolicyFragment;

// Shared click listener; the action number selects how the target object is handled.
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick their own branch and every other value takes the default branch, so target
     * must be the type that branch casts to, or the cast throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays 1 unless the final branch of action 0 finds the bid already at its limit; 0
        // suppresses the toast.
        int showHint = 1;
        switch (action) {
            case 0: {
                GameMegaLBFrag frag = (GameMegaLBFrag) target;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                BidPanel panel = frag.betLogik;
                if (panel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("betLogik");
                    throw null;
                }
                BalanceBoard board = panel.board;
                boolean started;
                // The lock makes the start happen once: with bid 10 and limit 10, the first click
                // locks and starts, and a second click falls through to the later branches.
                if (board.bid >= board.limit && !board.locked) {
                    board.locked = true;
                    started = true;
                } else {
                    started = false;
                }

                if (started) {
                    Board table = frag.table;
                    if (table == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("table");
                        throw null;
                    }

                    // Table numbers are assigned before the tiles are dealt their values.
                    table.assignNumbers();
                    LotoController generator = frag.generator;
                    if (generator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("generator");
                        throw null;
                    }

                    // Numbers 1..99 in random order, handed out to the tiles by index.
                    ArrayList<Integer> numbers = new ArrayList<>(99);
                    // next is incremented before it is added, so the list holds 1..99 rather than
                    // 0..98.
                    int next = 0;
                    while (next < 99) {
                        next++;
                        numbers.add(Integer.valueOf(next));
                    }

                    List shuffled = CollectionsKt.toMutableList(numbers);
                    Collections.shuffle(shuffled);
                    // Each tile takes the shuffled value at its own position, so more than 99
                    // tiles would make shuffled.get throw IndexOutOfBoundsException.
                    ArrayList tiles = generator.tiles;
                    Intrinsics.checkNotNullParameter(tiles, "<this>");
                    IndexingIterator iterator = new IndexingIterator(tiles.iterator());
                    while (iterator.hasNext()) {
                        IndexedValue indexed = (IndexedValue) iterator.next();
                        int index = indexed.getIndex();
                        LotoTile tile = (LotoTile) indexed.getValue();
                        int number = tile.number = ((Number) shuffled.get(index)).intValue();
                        tile.label.setText(String.valueOf(number));
                    }

                    LinearInterpolator interpolator = new LinearInterpolator();
                    AnimatorSet animatorSet = generator.animatorSet;
                    animatorSet.setInterpolator(interpolator);
                    // 50000 ms is a 50-second run at constant speed because of the linear
                    // interpolator.
                    animatorSet.setDuration(50000L);
                    animatorSet.start();
                    MaterialButton[] buttons = new MaterialButton[2];
                    ResultPanelBinding binding = frag.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttons[0] = binding.primaryButton;
                    buttons[1] = binding.closeButton;
                    // During a round the primary and close buttons are dimmed and only pause stays
                    // active.
                    GameMegaLBFrag.setButtonsDimmed(ArraysKt.asList(buttons), true);
                    binding = frag.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    GameMegaLBFrag.setButtonsDimmed(CollectionsKt.listOf(binding.pauseButton), false);
                } else if (panel.cannotAfford()) {
                    PanelViews freeCoinsDialog = frag.freeCoinsDialog;
                    if (freeCoinsDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("freeCoinsDialog");
                        throw null;
                    }
                    PanelViews.show(freeCoinsDialog);
                } else {
                    BidPanel current = frag.betLogik;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("betLogik");
                        throw null;
                    }
                    BalanceBoard currentBoard = current.board;
                    // Example: bid 0 with limit 10 shows "Make a bid!"; bid 10 with limit 10 on a
                    // locked board shows nothing.
                    if (currentBoard.bid >= currentBoard.limit) {
                        showHint = 0;
                    }

                    if (showHint != 0) {
                        Toast.makeText(frag.getContext(), "Make a bid!", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            case 1: {
                PolicyFragment fragment = (PolicyFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Launched on the main dispatcher in the app-wide scope; onClick returns without
                // waiting for it.
                BuildersKt.launch(AppConfig.getScope(), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new AcceptButtonCoroutine(fragment).run(continuation));
                return;
            }
            case 2: {
                BidPanel panel = (BidPanel) target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                // The count is raised before the bid attempt and lowered again if tryPlaceBid
                // reports failure.
                ++panel.chipCount;
                if (!panel.tryPlaceBid()) {
                    --panel.chipCount;
                }

                panel.tryPlaceBid();
                // Views are refreshed last, so they show the final chip count.
                panel.refreshViews();
                return;
            }
            default: {
                PanelViews dialog = (PanelViews) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dismiss callback runs before the dialog is hidden.
                dialog.dismissCallback.invoke();
                PanelViews.hide(dialog);
                return;
            }
        }
    }
}

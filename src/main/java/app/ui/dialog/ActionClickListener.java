/*
 * Routes one click to one of four screen actions, chosen by the id given at construction, on a
 * target whose type depends on that id: 0 closes a DataSafetyDialog, 1 toggles pause on a
 * GameMegaLBFrag, 2 clears a PolicyFragment error and reloads its web view, and any other id steps
 * the chip on a BidPanel. The target is cast without a type check, so an id paired with the wrong
 * target type fails with ClassCastException at click time. Each branch reads the target's fields
 * directly and throws the Kotlin uninitialized-property exception if one is still null.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;

import selriZa.BidPanel;

import app.ui.binding.OverlayBinding;
import app.ui.binding.ResultPanelBinding;

import app.loto.LotoController;
import app.loto.LotoTile;

import app.table.Board;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import op.onkium.spoymu.fragments.GameMegaLBFrag;
import op.onkium.spoymu.fragments.PolicyFragment;

import ViewBindings2.PolicyFragmentBinding2;

// id selects which screen's action this listener performs on target
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0, 1 or 2 selects the bid-panel branch.
     */
    public final int id;
    /**
     * Must be the type the id expects; checkNotNullParameter rejects a null target before the cast
     * in every branch.
     */
    public final Object target;

    public ActionClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays true when the button read Pause, so the shared tail after the branches pauses;
        // only the resume branch clears it.
        boolean pausing = true;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(target, "this$0");
                ((DataSafetyDialog)target).dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(target, "this$0");
                GameMegaLBFrag gameMegaLBFrag = (GameMegaLBFrag) target;
                ResultPanelBinding resultPanelBinding = gameMegaLBFrag.binding;
                if (resultPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LotoController lotoController;
                // Exact text match: only the label "Pause" means the game is running, and any
                // other label is treated as paused and leads to a resume.
                if (Intrinsics.areEqual(resultPanelBinding.pauseButton.getText(), "Pause")) {
                    ResultPanelBinding resultPanelBinding2 = gameMegaLBFrag.binding;
                    if (resultPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resultPanelBinding2.pauseButton.setText("Run");
                    Board table = gameMegaLBFrag.table;
                    if (table == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("table");
                        throw null;
                    }
                    // While paused the board is enabled and the tiles are dimmed; on resume the
                    // board is disabled again.
                    table.setBoardEnabled(true);
                    lotoController = gameMegaLBFrag.generator;
                    if (lotoController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("generator");
                        throw null;
                    }
                } else {
                    ResultPanelBinding resultPanelBinding3 = gameMegaLBFrag.binding;
                    if (resultPanelBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    resultPanelBinding3.pauseButton.setText("Pause");
                    Board table2 = gameMegaLBFrag.table;
                    if (table2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("table");
                        throw null;
                    }
                    table2.setBoardEnabled(false);
                    lotoController = gameMegaLBFrag.generator;
                    if (lotoController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("generator");
                        throw null;
                    }
                    pausing = false;
                }
                // Both branches arrive here with the controller they fetched; its tiles and
                // animatorSet are read once and used by whichever tail runs.
                ArrayList<LotoTile> items = lotoController.tiles;
                AnimatorSet animatorSet = lotoController.animatorSet;
                if (pausing) {
                    animatorSet.pause();
                    Iterator<LotoTile> it = items.iterator();
                    while (it.hasNext()) {
                        // Alpha 0.1 leaves every tile faded while the animation is halted; the
                        // resume tail restores 1.0.
                        it.next().frame.setAlpha(0.1f);
                    }
                    return;
                }
                animatorSet.resume();
                Iterator<LotoTile> it2 = items.iterator();
                while (it2.hasNext()) {
                    it2.next().frame.setAlpha(1.0f);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(target, "this$0");
                PolicyFragment policyFragment = (PolicyFragment) target;
                PolicyFragmentBinding2 errorBinding = policyFragment.errorBinding;
                if (errorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("errorBinding");
                    throw null;
                }
                // Hides the error overlay before the reload so the web content is visible once it
                // loads again.
                errorBinding.errorLayout.setVisibility(View.GONE);
                Activity activity = policyFragment.getActivity();
                if (activity != null) {
                    // Orientation is freed only while the fragment has an activity; without one
                    // this step is skipped but the reload still happens.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
                }
                OverlayBinding overlayBinding = policyFragment.binding;
                if (overlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((WebView) overlayBinding.shadow).reload();
                return;
            default:
                Intrinsics.checkNotNullParameter(target, "this$0");
                BidPanel bidPanel = (BidPanel) target;
                List<Integer> list = bidPanel.chipValues;
                // Raises the chip one step unless it is already at the last value; for example,
                // values [10, 50, 100] at index 1 move to index 2 and chipValue 100.
                if (bidPanel.chipIndex < list.size() - 1) {
                    int i2 = bidPanel.chipIndex + 1;
                    bidPanel.chipIndex = i2;
                    bidPanel.chipValue = list.get(i2).intValue();
                }
                // If the bid is refused, the index steps back one, even when no raise happened
                // above because the chip was already at the last value, and the bid is tried
                // again.
                if (!bidPanel.tryPlaceBid()) {
                    int i3 = bidPanel.chipIndex - 1;
                    bidPanel.chipIndex = i3;
                    bidPanel.chipValue = list.get(i3).intValue();
                }
                bidPanel.tryPlaceBid();
                // Views are refreshed whatever the second tryPlaceBid call returns.
                bidPanel.refreshViews();
                return;
        }
    }
}

package app.game.ui;

import android.view.View;

import app.ui.overlay.EmptyAction;
import app.ui.overlay.ShowResultAction;
import app.ui.overlay.OverlayController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import op.onkium.spoymu.fragments.GameMegaLBFrag;

public final class HideDialogAction extends Lambda<Object> implements Function0<Object> {
    public final GameMegaLBFrag fragment;

    public HideDialogAction(GameMegaLBFrag megaLBFrag) {
        super(0);
        this.fragment = megaLBFrag;
    }

    /**
     * The button is disabled before the animation starts, so it cannot be tapped twice while the
     * dialog hides. The scrim collapses at once and the panel shrinks to 0. ShowResultAction then
     * receives EmptyAction.
     */
    @Override
    public final Object invoke() {
        OverlayController overlayController = this.fragment.dialog;
        if (overlayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
        }
        EmptyAction action = EmptyAction.INSTANCE;
        overlayController.binding.button.setEnabled(false);
        View scrim = overlayController.scrim;
        scrim.setScaleX(0.0f);
        scrim.setScaleY(0.0f);
        overlayController.animateScale(0.0f, new ShowResultAction(action, overlayController));
        return Unit.INSTANCE;
    }
}

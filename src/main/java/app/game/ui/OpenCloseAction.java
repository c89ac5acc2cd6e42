/*
 * Zero-argument callback that fades out the fragment's FadeOverlay and hands it an
 * AfterCloseAction to run once the fade ends.
 */
package app.game.ui;

import app.table.FadeOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import op.onkium.spoymu.fragments.GameMegaLBFrag;

public final class OpenCloseAction extends Lambda<Object> implements Function0<Object> {
    public final GameMegaLBFrag fragment;

    public OpenCloseAction(GameMegaLBFrag megaLBFrag) {
        super(0);
        this.fragment = megaLBFrag;
    }

    @Override
    public final Object invoke() {
        FadeOverlay overlay = fragment.openCloseFrag;
        if (overlay == null) {
            // Throws if the fragment has not yet assigned openCloseFrag, so this may only run
            // after the fragment has set it up.
            Intrinsics.throwUninitializedPropertyAccessException("openCloseFrag");
        }
        // AfterCloseAction gets the same fragment, so its follow-up acts on this screen.
        overlay.fadeOut(new AfterCloseAction(fragment));
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument callback that moves scoring to the UI thread: it posts a ScoreResultAction for the
 * fragment through its activity.
 */
package app.game.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import op.onkium.spoymu.fragments.GameMegaLBFrag;

public final class UiThreadAction extends Lambda<Object> implements Function0<Object> {
    public final GameMegaLBFrag fragment;

    public UiThreadAction(GameMegaLBFrag megaLBFrag) {
        super(0);
        this.fragment = megaLBFrag;
    }

    @Override
    public final Object invoke() {
        // A fragment with no activity skips scoring for this call.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // ScoreResultAction changes views and starts animations, so it has to run on the main
            // thread.
            activity.runOnUiThread(() -> new ScoreResultAction(fragment).invoke());
        }
        return Unit.INSTANCE;
    }
}

/*
 * A zero-argument Kotlin function object (super(0) sets its arity to match Function0) that pops
 * one entry off the given GameMegaLBFrag's navigation back stack and ignores whether anything was
 * popped.
 */
package app.game.ui;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import op.onkium.spoymu.fragments.GameMegaLBFrag;

/**
 * Runs once the game screen has faded out: goes back to the menu it was opened from.
 */
public final class AfterCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final GameMegaLBFrag fragment;

    public AfterCloseAction(GameMegaLBFrag megaLBFrag) {
        super(0);
        this.fragment = megaLBFrag;
    }

    @Override
    public final Unit invoke() {
        NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}

/*
 * Navigates from the menu to the game screen with no arguments, through the menu fragment's
 * NavController. navigate throws IllegalArgumentException if the current destination has no such
 * action.
 */
package app.table;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import op.onkium.spoymu.R;

/** Play: opens the game screen. */
public final class ShowAction extends Lambda<Unit> implements Function0<Unit> {
    public final GameTable table;

    public ShowAction(GameTable table) {
        super(0);
        this.table = table;
    }

    @Override
    public final Unit invoke() {
        NavHostFragment.findNavController(table.fragment).navigate(R.id.action_menuFragment_to_gameFragment);
        return Unit.INSTANCE;
    }
}

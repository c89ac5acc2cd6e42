/*
 * A zero-argument function object for the menu's quit path. It reaches the activity through
 * GameTable's fragment and does nothing once that fragment is detached, because getActivity then
 * returns null.
 */
package app.table;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Quit: finishes the activity. */
public final class CloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final GameTable table;

    public CloseAction(GameTable table) {
        super(0);
        this.table = table;
    }

    @Override
    public final Unit invoke() {
        Activity activity = table.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

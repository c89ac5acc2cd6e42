/*
 * Builds a fresh Bundle with GameTable.POLICY_LINK under the same start-link key
 * VisitorRequestCoroutine uses, so PolicyFragment opens the policy page by the same path as any
 * other link. The menu fragment must still sit in a NavHost when this runs.
 */
package app.table;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import op.onkium.spoymu.R;

/** Policy: opens the web-view screen with the privacy-policy link. */
public final class HideAction extends Lambda<Unit> implements Function0<Unit> {
    public final GameTable table;

    public HideAction(GameTable table) {
        super(0);
        this.table = table;
    }

    @Override
    public final Unit invoke() {
        Bundle bundle = new Bundle();
        bundle.putString("edr.ronet.ruenogos.start_fragment", GameTable.POLICY_LINK);
        NavHostFragment.findNavController(table.fragment).navigate(R.id.action_menuFragment_to_policyFragment, bundle);
        return Unit.INSTANCE;
    }
}

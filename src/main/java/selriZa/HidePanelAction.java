/*
 * Runs the wrapped action and then sets the PanelViews container to GONE. The panel disappears
 * only after the action returns, and stays visible if the action throws.
 */
package selriZa;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HidePanelAction extends Lambda implements Function0 {

    public final Function0<Unit> action;
    public final PanelViews panelViews;

    @Override
    public final Object invoke() {
        action.invoke();
        panelViews.container.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public HidePanelAction(Function0<Unit> action, PanelViews panelViews) {
        super(0);
        this.action = action;
        this.panelViews = panelViews;
    }

}

/*
 * Runs the wrapped action and then enables the bet and spin buttons in PanelViews. The buttons
 * become clickable only after the action returns, and if the action throws they stay disabled.
 */
package selriZa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableButtonsAction extends Lambda implements Function0 {

    public final Function0<Unit> action;
    public final PanelViews panelViews;

    @Override
    public final Object invoke() {
        action.invoke();
        panelViews.betButton.setEnabled(true);
        panelViews.spinButton.setEnabled(true);
        return Unit.INSTANCE;
    }

    public EnableButtonsAction(Function0<Unit> action, PanelViews panelViews) {
        super(0);
        this.action = action;
        this.panelViews = panelViews;
    }

}

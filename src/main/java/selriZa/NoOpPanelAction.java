/*
 * A zero-argument Kotlin function that does nothing and returns Unit; BidPanel uses its shared
 * INSTANCE as the clear action.
 */
package selriZa;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpPanelAction extends Lambda implements Function0 {

	public static final NoOpPanelAction INSTANCE = new NoOpPanelAction();

	public NoOpPanelAction() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return Unit.INSTANCE;
	}

}

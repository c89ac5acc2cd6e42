package app.loto;

import Preconditions.LambdaBase;
import common.Unit;
import functions.DismissCallback;

public final class DefaultValueProvider extends LambdaBase implements DismissCallback {
    /**
     * Shared no-op default: invoke has no effect and returns Unit.INSTANCE.
     */
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    public DefaultValueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

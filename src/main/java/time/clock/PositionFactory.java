package time.clock;

import factory.FactorySupplier;

public final class PositionFactory implements FactorySupplier {

    @Override
    public Object get() {
        // Returns a new clock on every call, never a shared one.
        return new WallClock();
    }

    public static final class PositionFactoryHolder {
        public static final PositionFactory INSTANCE = new PositionFactory();
    }
}

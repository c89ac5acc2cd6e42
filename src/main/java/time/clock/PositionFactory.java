/*
 * Supplies a new WallClock on every get call, while the holder class keeps one shared factory.
 */
package time.clock;

import util.function.Supplier;

public final class PositionFactory implements Supplier {

    @Override
    public Object get() {
        return new WallClock();
    }

    public static final class PositionFactoryHolder {
        public static final PositionFactory INSTANCE = new PositionFactory();
    }
}

/*
 * Supplies a new ElapsedRealtimeClock on every get call, while the holder class keeps one shared
 * factory.
 */
package time.clock;

import util.function.Supplier;

public final class CellFactory implements Supplier {

    @Override
    public Object get() {
        return new ElapsedRealtimeClock();
    }

    public static final class CellFactoryHolder {
        public static final CellFactory INSTANCE = new CellFactory();
    }
}

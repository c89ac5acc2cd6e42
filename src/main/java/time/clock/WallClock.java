/*
 * Reports epoch milliseconds, which jump when the device clock is changed.
 */
package time.clock;

public final class WallClock implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}

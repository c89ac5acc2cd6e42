/*
 * Reports milliseconds since boot, counting deep sleep and unaffected by wall-clock changes.
 */
package time.clock;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}

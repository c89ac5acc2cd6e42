package time.clock;

/**
 * Source of a time value in milliseconds.
 */

public interface Clock {
    /**
     * The value is in milliseconds; where it counts from depends on the implementation.
     */
    long now();
}

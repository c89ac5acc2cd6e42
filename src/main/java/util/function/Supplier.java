package util.function;

/** Produces a value of type T. */
public interface Supplier<T> {
    /**
     * Takes no arguments; the interface sets no caching or sharing rule.
     */
    T get();
}

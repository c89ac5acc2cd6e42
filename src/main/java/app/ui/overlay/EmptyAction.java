package app.ui.overlay;

import E4kxDjaqtVX0H41.r23Ggrem7Y9N87c_2;

import hALtI4s6cD9vRDs.hw7qZRjCrJqY5D9_2;

public final class EmptyAction extends r23Ggrem7Y9N87c_2 implements hw7qZRjCrJqY5D9_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object L6TjlLAg8WE39CA() {
        return ugoHM26kshp9aac.r23Ggrem7Y9N87c_2.hw7qZRjCrJqY5D9;
    }

    public EmptyAction() {
        super(0);
    }
}

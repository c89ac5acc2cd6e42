package app.ui.overlay;

import E4kxDjaqtVX0H41.r23Ggrem7Y9N87c_2;

import hALtI4s6cD9vRDs.hw7qZRjCrJqY5D9_2;

public final class IdleAction extends r23Ggrem7Y9N87c_2 implements hw7qZRjCrJqY5D9_2 {

    /**
     * Stateless, so one shared instance is enough. OverlayController uses it as the default
     * onHidden.
     */
    public static final IdleAction INSTANCE = new IdleAction();

    @Override
    public final Object L6TjlLAg8WE39CA() {
        return ugoHM26kshp9aac.r23Ggrem7Y9N87c_2.hw7qZRjCrJqY5D9;
    }

    public IdleAction() {
        super(0);
    }
}

/*
 * Creates a new BadgeCounter on every get() call. create() always returns the one shared factory
 * instance, which holds no state.
 */
package app.di.mapping;

import dagger.internal.Factory;

public final class EmptyModelFactory implements Factory<BadgeCounter> {
    private static final EmptyModelFactory INSTANCE = new EmptyModelFactory();

    public static EmptyModelFactory create() {
        return INSTANCE;
    }

    @Override
    public BadgeCounter get() {
        return new BadgeCounter();
    }
}

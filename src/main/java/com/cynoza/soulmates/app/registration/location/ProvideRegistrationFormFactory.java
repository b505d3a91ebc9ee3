/*
 * Supplies a LocationViewModelFactory to Dagger: get pulls a LocationRepository from stateProvider
 * and hands it to LocationModule.provideViewModelFactory, and the static method makes the same
 * call possible without a factory instance.
 */
package com.cynoza.soulmates.app.registration.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRegistrationFormFactory implements Factory<LocationViewModelFactory> {
    private final LocationModule module;
    private final Provider<LocationRepository> stateProvider;

    public ProvideRegistrationFormFactory(LocationModule module, Provider<LocationRepository> stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    @Override
    public LocationViewModelFactory get() {
        // The repository is looked up on every call, so whether two calls share one instance
        // depends on how stateProvider is scoped.
        return provideRegistrationForm(module, stateProvider.get());
    }

    public static LocationViewModelFactory provideRegistrationForm(
            LocationModule instance,
            LocationRepository state
    ) {
        // A null from the module becomes a NullPointerException with this message, so get never
        // returns null.
        return Preconditions
                .checkNotNull(instance.provideViewModelFactory(state),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}

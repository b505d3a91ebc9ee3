package com.cynoza.soulmates.app.registration.location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRegistrationFormFactory implements Factory<LocationViewModelFactory> {
    public static LocationViewModelFactory provideRegistrationForm(
            LocationModule instance,
            LocationRepository state
    ) {
        // A null from provideViewModelFactory fails here with a NullPointerException instead of
        // reaching whatever depends on it.
        return Preconditions
                .checkNotNull(instance.provideViewModelFactory(state),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}

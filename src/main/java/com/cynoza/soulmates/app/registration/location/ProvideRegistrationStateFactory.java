/*
 * Supplies a LocationRepository to Dagger by resolving the application from applicationProvider
 * and passing it to LocationModule.provideLocationRepository. ProvideRegistrationFormFactory takes
 * this same type through its own provider.
 */
package com.cynoza.soulmates.app.registration.location;

import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRegistrationStateFactory implements Factory<LocationRepository> {
  private final LocationModule module;
  private final Provider<SoulMatesApplication> applicationProvider;

  public ProvideRegistrationStateFactory(LocationModule module, Provider<SoulMatesApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationRepository get() {
    // The application is resolved per call rather than at construction, so creating the factory
    // touches no dependency.
    return provideRegistrationState(module, applicationProvider.get());
  }

  public static LocationRepository provideRegistrationState(
      LocationModule instance,
      SoulMatesApplication application
  ) {
    // A null from the module throws a NullPointerException here instead of reaching the caller.
    return Preconditions
            .checkNotNull(instance.provideLocationRepository(application),
                    "Cannot return null from a non-@Nullable @Provides method");
  }
}

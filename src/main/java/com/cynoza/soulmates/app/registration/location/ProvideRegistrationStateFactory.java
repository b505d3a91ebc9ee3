package com.cynoza.soulmates.app.registration.location;

import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRegistrationStateFactory implements Factory<LocationRepository> {
  public static LocationRepository provideRegistrationState(
      LocationModule instance,
      SoulMatesApplication application
  ) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive null.
    return Preconditions
            .checkNotNull(instance.provideLocationRepository(application),
                    "Cannot return null from a non-@Nullable @Provides method");
  }
}

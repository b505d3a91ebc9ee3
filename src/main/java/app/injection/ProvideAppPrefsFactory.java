/*
 * Produces UserPrefs through PrefsModule.provideAuthorizationPrefs, feeding it the
 * SoulMatesApplication from the stored provider. get() looks up the application and calls the
 * module on each request, with no caching here. provideAppPrefs is the static path that takes an
 * application that has already been resolved.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.prefs.UserPrefs;
import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAppPrefsFactory implements Factory<UserPrefs> {
  private final PrefsModule module;
  private final Provider<SoulMatesApplication> applicationProvider;

  public ProvideAppPrefsFactory(final PrefsModule module,
                                final Provider<SoulMatesApplication> application) {
    this.module = module;
    applicationProvider = application;
  }

  public static ProvideAppPrefsFactory create(final PrefsModule module,
                                              final Provider<SoulMatesApplication> application) {
    return new ProvideAppPrefsFactory(module, application);
  }

  /**
   * A null result from the module fails fast with a NullPointerException rather than being
   * returned.
   */
  public static UserPrefs provideAppPrefs(final PrefsModule instance,
                                          final SoulMatesApplication application) {
    return checkNotNull(
        instance.provideAuthorizationPrefs(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserPrefs get() {
    return provideAppPrefs(module, applicationProvider.get());
  }
}

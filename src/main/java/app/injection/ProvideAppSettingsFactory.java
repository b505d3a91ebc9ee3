/*
 * Builds AppPrefs from PrefsModule.provideSharedPrefs, passing the SoulMatesApplication pulled
 * from its provider. The constructor and create only store the module and the provider. The
 * application is first requested inside get(), which runs the module method on each call.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.prefs.AppPrefs;
import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAppSettingsFactory implements Factory<AppPrefs> {
  private final PrefsModule module;
  private final Provider<SoulMatesApplication> applicationProvider;

  public ProvideAppSettingsFactory(final PrefsModule module,
                                   final Provider<SoulMatesApplication> application) {
    this.module = module;
    applicationProvider = application;
  }

  public static ProvideAppSettingsFactory create(final PrefsModule module,
                                                 final Provider<SoulMatesApplication> application) {
    return new ProvideAppSettingsFactory(module, application);
  }

  /**
   * Static entry usable without a factory instance; a null module result is rejected with a
   * NullPointerException carrying the message below.
   */
  public static AppPrefs provideAppSettings(final PrefsModule instance,
                                            final SoulMatesApplication application) {
    return checkNotNull(
        instance.provideSharedPrefs(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppPrefs get() {
    return provideAppSettings(module, applicationProvider.get());
  }
}

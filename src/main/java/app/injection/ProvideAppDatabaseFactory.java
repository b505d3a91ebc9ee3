/*
 * Supplies CredentialsPrefs by delegating to PrefsModule.provideCredentialsPrefs with the
 * application taken from its provider. The instance form resolves the application on every get(),
 * while the static form lets callers pass an application directly. Neither form caches, so each
 * request invokes the module method again.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.prefs.CredentialsPrefs;
import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAppDatabaseFactory implements Factory<CredentialsPrefs> {
  private final PrefsModule module;
  private final Provider<SoulMatesApplication> applicationProvider;

  public ProvideAppDatabaseFactory(final PrefsModule module,
                                   final Provider<SoulMatesApplication> application) {
    this.module = module;
    applicationProvider = application;
  }

  public static ProvideAppDatabaseFactory create(final PrefsModule module,
                                                 final Provider<SoulMatesApplication> application) {
    return new ProvideAppDatabaseFactory(module, application);
  }

  /**
   * Throws a NullPointerException carrying the message below if the module returns null, so a null
   * CredentialsPrefs never reaches a consumer.
   */
  public static CredentialsPrefs provideAppDatabase(final PrefsModule instance,
                                                    final SoulMatesApplication application) {
    return checkNotNull(
        instance.provideCredentialsPrefs(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CredentialsPrefs get() {
    return provideAppDatabase(module, applicationProvider.get());
  }
}

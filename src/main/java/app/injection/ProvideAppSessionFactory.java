/*
 * Yields PolicyPrefs by calling PrefsModule.providePrivacyPolicyPrefs with the application
 * supplied by its provider. Each get() resolves the application anew and reruns the module method.
 * Whether one PolicyPrefs instance is shared therefore depends on the module or on how callers
 * wrap this factory, not on this class.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.prefs.PolicyPrefs;
import com.cynoza.soulmates.app.SoulMatesApplication;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAppSessionFactory implements Factory<PolicyPrefs> {
  private final PrefsModule module;
  private final Provider<SoulMatesApplication> applicationProvider;

  public ProvideAppSessionFactory(final PrefsModule module,
                                  final Provider<SoulMatesApplication> application) {
    this.module = module;
    applicationProvider = application;
  }

  public static ProvideAppSessionFactory create(final PrefsModule module,
                                                final Provider<SoulMatesApplication> application) {
    return new ProvideAppSessionFactory(module, application);
  }

  /**
   * checkNotNull turns a null from the module into a NullPointerException with the quoted message.
   */
  public static PolicyPrefs provideAppSession(final PrefsModule instance,
                                              final SoulMatesApplication application) {
    return checkNotNull(
        instance.providePrivacyPolicyPrefs(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PolicyPrefs get() {
    return provideAppSession(module, applicationProvider.get());
  }
}

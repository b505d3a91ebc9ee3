/*
 * Builds an AnalyticsTracker by passing a GoogleAnalytics instance, PolicyPrefs and a
 * ProfileManager to AnalyticsModule.provideGoogleAnalyticsManager. The three dependencies are held
 * as providers and only resolved inside get(), so constructing or creating the factory requests
 * none of them. Every get() resolves all three again and reruns the module method; this class
 * keeps no cached tracker.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.analytics.AnalyticsTracker;
import app.prefs.PolicyPrefs;
import app.di.service.ProfileManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideSyncManagerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;
  private final Provider<GoogleAnalytics> trackerProvider;
  private final Provider<PolicyPrefs> storeProvider;
  private final Provider<ProfileManager> configProvider;

  public ProvideSyncManagerFactory(final AnalyticsModule module,
                                   final Provider<GoogleAnalytics> tracker,
                                   final Provider<PolicyPrefs> store,
                                   final Provider<ProfileManager> config) {
    this.module = module;
    trackerProvider = tracker;
    storeProvider = store;
    configProvider = config;
  }

  public static ProvideSyncManagerFactory create(final AnalyticsModule module,
                                                 final Provider<GoogleAnalytics> tracker,
                                                 final Provider<PolicyPrefs> store,
                                                 final Provider<ProfileManager> config) {
    return new ProvideSyncManagerFactory(module, tracker, store, config);
  }

  /**
   * Static form for callers that already hold the three dependencies; a null tracker from the
   * module throws a NullPointerException with the message shown.
   */
  public static AnalyticsTracker provideSyncManager(final AnalyticsModule instance,
                                                    final GoogleAnalytics tracker,
                                                    final PolicyPrefs store,
                                                    final ProfileManager config) {
    return checkNotNull(
        instance.provideGoogleAnalyticsManager(tracker, store, config), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsTracker get() {
    // Java evaluates arguments left to right, so the GoogleAnalytics provider is queried first,
    // then PolicyPrefs, then ProfileManager. An exception from one of them stops the later
    // lookups.
    return provideSyncManager(module, trackerProvider.get(), storeProvider.get(), configProvider.get());
  }
}

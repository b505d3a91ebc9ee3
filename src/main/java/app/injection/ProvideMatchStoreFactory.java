/*
 * Supplies a SignInTracker from AnalyticsModule.provideTrackerThree, passing the AnalyticsManager
 * obtained from its provider. get() pulls the manager on each call and invokes the module again,
 * with no caching in this class. create is a static alias for the constructor.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.analytics.AnalyticsManager;
import app.analytics.events.SignInTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideMatchStoreFactory implements Factory<SignInTracker> {
  private final AnalyticsModule module;
  private final Provider<AnalyticsManager> dataProvider;

  public ProvideMatchStoreFactory(final AnalyticsModule module,
                                  final Provider<AnalyticsManager> data) {
    this.module = module;
    dataProvider = data;
  }

  public static ProvideMatchStoreFactory create(final AnalyticsModule module,
                                                final Provider<AnalyticsManager> data) {
    return new ProvideMatchStoreFactory(module, data);
  }

  /**
   * A null from provideTrackerThree becomes a NullPointerException with the quoted message.
   */
  public static SignInTracker provideMatchStore(final AnalyticsModule instance,
                                                final AnalyticsManager data) {
    return checkNotNull(
        instance.provideTrackerThree(data), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SignInTracker get() {
    return provideMatchStore(module, dataProvider.get());
  }
}

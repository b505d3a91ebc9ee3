/*
 * Produces an InAppUpdateTracker via AnalyticsModule.provideTrackerTwo, given the AnalyticsManager
 * from the stored provider. Construction only keeps references. get() resolves the manager and
 * calls the module every time it runs, while the static provideMatchProvider serves callers that
 * already hold a manager.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.analytics.AnalyticsManager;
import app.analytics.events.InAppUpdateTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideMatchProviderFactory implements Factory<InAppUpdateTracker> {
  private final AnalyticsModule module;
  private final Provider<AnalyticsManager> dataProvider;

  public ProvideMatchProviderFactory(final AnalyticsModule module,
                                     final Provider<AnalyticsManager> data) {
    this.module = module;
    dataProvider = data;
  }

  public static ProvideMatchProviderFactory create(final AnalyticsModule module,
                                                   final Provider<AnalyticsManager> data) {
    return new ProvideMatchProviderFactory(module, data);
  }

  /**
   * checkNotNull makes a null module result fail immediately as a NullPointerException carrying
   * the message below.
   */
  public static InAppUpdateTracker provideMatchProvider(final AnalyticsModule instance,
                                                        final AnalyticsManager data) {
    return checkNotNull(
        instance.provideTrackerTwo(data), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InAppUpdateTracker get() {
    return provideMatchProvider(module, dataProvider.get());
  }
}

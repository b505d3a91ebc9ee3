/*
 * Produces an ExploreTracker through AnalyticsModule.provideTrackerThirteen, using the
 * AnalyticsManager from its provider. The manager is requested only when get() runs, and every
 * get() repeats the module call. Any sharing of one tracker therefore has to come from the module
 * or the caller.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.analytics.AnalyticsManager;
import app.analytics.events.ExploreTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideProfileCacheFactory implements Factory<ExploreTracker> {
  private final AnalyticsModule module;
  private final Provider<AnalyticsManager> dataProvider;

  public ProvideProfileCacheFactory(final AnalyticsModule module,
                                    final Provider<AnalyticsManager> data) {
    this.module = module;
    dataProvider = data;
  }

  public static ProvideProfileCacheFactory create(final AnalyticsModule module,
                                                  final Provider<AnalyticsManager> data) {
    return new ProvideProfileCacheFactory(module, data);
  }

  /**
   * Static form for a caller that already has a manager; a null result throws a
   * NullPointerException.
   */
  public static ExploreTracker provideProfileCache(final AnalyticsModule instance,
                                                   final AnalyticsManager data) {
    return checkNotNull(
        instance.provideTrackerThirteen(data), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ExploreTracker get() {
    return provideProfileCache(module, dataProvider.get());
  }
}

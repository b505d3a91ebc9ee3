/*
 * Supplies a FindOptionsTracker built by AnalyticsModule.provideTrackerOne from the
 * AnalyticsManager its provider returns. The manager is fetched in get(), not at construction, so
 * building the factory never touches the manager. Each get() calls the module afresh.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.analytics.AnalyticsManager;
import app.analytics.events.FindOptionsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideMatchFilterFactory implements Factory<FindOptionsTracker> {
  private final AnalyticsModule module;
  private final Provider<AnalyticsManager> dataProvider;

  public ProvideMatchFilterFactory(final AnalyticsModule module,
                                   final Provider<AnalyticsManager> data) {
    this.module = module;
    dataProvider = data;
  }

  public static ProvideMatchFilterFactory create(final AnalyticsModule module,
                                                 final Provider<AnalyticsManager> data) {
    return new ProvideMatchFilterFactory(module, data);
  }

  /**
   * A null tracker from the module raises a NullPointerException with the message shown, instead
   * of being handed on.
   */
  public static FindOptionsTracker provideMatchFilter(final AnalyticsModule instance,
                                                      final AnalyticsManager data) {
    return checkNotNull(
        instance.provideTrackerOne(data), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindOptionsTracker get() {
    return provideMatchFilter(module, dataProvider.get());
  }
}

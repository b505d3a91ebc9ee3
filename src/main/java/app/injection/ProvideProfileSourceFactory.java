/*
 * Supplies ActivityEvents built by AnalyticsModule.provideTrackerFourteen from the
 * AnalyticsManager its provider yields. Nothing is resolved at construction. get() fetches the
 * manager and calls the module on each request, and provideProfileSource offers the same step for
 * a manager the caller supplies.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import app.analytics.AnalyticsManager;
import app.analytics.events.ActivityEvents;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideProfileSourceFactory implements Factory<ActivityEvents> {
  private final AnalyticsModule module;
  private final Provider<AnalyticsManager> dataProvider;

  public ProvideProfileSourceFactory(final AnalyticsModule module,
                                     final Provider<AnalyticsManager> data) {
    this.module = module;
    dataProvider = data;
  }

  public static ProvideProfileSourceFactory create(final AnalyticsModule module,
                                                   final Provider<AnalyticsManager> data) {
    return new ProvideProfileSourceFactory(module, data);
  }

  /**
   * checkNotNull converts a null ActivityEvents from the module into a NullPointerException with
   * the message below.
   */
  public static ActivityEvents provideProfileSource(final AnalyticsModule instance,
                                                    final AnalyticsManager data) {
    return checkNotNull(
        instance.provideTrackerFourteen(data), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityEvents get() {
    return provideProfileSource(module, dataProvider.get());
  }
}

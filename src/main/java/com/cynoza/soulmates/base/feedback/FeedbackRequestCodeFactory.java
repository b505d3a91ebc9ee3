/*
 * Supplies an Integer from FeedbackRateReader.readRate, using a FeedbackActivity taken from the
 * provider. Because provideRequestCode returns a primitive int, get() boxes it, and the result can
 * never be null.
 */
package com.cynoza.soulmates.base.feedback;

public final class FeedbackRequestCodeFactory implements dagger.internal.Factory<Integer> {
  private final FeedbackRateReader module;

  private final javax.inject.Provider<FeedbackActivity> activityProvider;

  public FeedbackRequestCodeFactory(FeedbackRateReader module, javax.inject.Provider<FeedbackActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static FeedbackRequestCodeFactory create(FeedbackRateReader module,
      javax.inject.Provider<FeedbackActivity> activityProvider) {
    return new FeedbackRequestCodeFactory(module, activityProvider);
  }

  /**
   * Static so callers holding the reader and the activity can compute the value without a
   * provider. It returns readRate's result unchanged.
   */
  public static int provideRequestCode(FeedbackRateReader instance, FeedbackActivity activity) {
    return instance.readRate(activity);
  }

  @Override
  public Integer get() {
    // A new activity is read from the provider on each call, and the int result is autoboxed to
    // Integer.
    return provideRequestCode(module, activityProvider.get());
  }
}

/*
 * Supplies a FeedbackRepository built straight from its constructor. Each get() call reads a
 * FeedbackFormService and an ApiErrorHandler from their providers and passes them in that order.
 */
package com.cynoza.soulmates.base.feedback;

import app.api.rx.ApiErrorHandler;
import app.api2.FeedbackFormService;

public final class FeedbackPresenterFactory implements dagger.internal.Factory<FeedbackRepository> {
  private final javax.inject.Provider<FeedbackFormService> dataProvider;
  private final javax.inject.Provider<ApiErrorHandler> trackerProvider;

  public FeedbackPresenterFactory(javax.inject.Provider<FeedbackFormService> dataProvider,
      javax.inject.Provider<ApiErrorHandler> trackerProvider) {
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
  }

  public static FeedbackPresenterFactory create(javax.inject.Provider<FeedbackFormService> dataProvider,
      javax.inject.Provider<ApiErrorHandler> trackerProvider) {
    return new FeedbackPresenterFactory(dataProvider, trackerProvider);
  }

  /**
   * No module or null check is involved here, because the result comes from a constructor and so
   * is never null.
   */
  @Override
  public FeedbackRepository get() {
    // The providers are read left to right, so the form service is fetched before the error
    // handler.
    return new FeedbackRepository(dataProvider.get(), trackerProvider.get());
  }
}

package com.cynoza.soulmates.base.feedback;

import common.core.app.api.error.ApiErrorHandler;
import app.api2.FeedbackFormService;

/**
 * Builds a FeedbackRepository from the form service and the error handler providers.
 */
public final class FeedbackPresenterFactory implements f.c.c_2<FeedbackRepository> {
  private final i.a.a<FeedbackFormService> dataProvider;
  private final i.a.a<ApiErrorHandler> trackerProvider;

  public FeedbackPresenterFactory(i.a.a<FeedbackFormService> dataProvider,
      i.a.a<ApiErrorHandler> trackerProvider) {
    this.dataProvider = dataProvider;
    this.trackerProvider = trackerProvider;
  }

  public static FeedbackPresenterFactory create(i.a.a<FeedbackFormService> dataProvider,
      i.a.a<ApiErrorHandler> trackerProvider) {
    return new FeedbackPresenterFactory(dataProvider, trackerProvider);
  }

  @Override
  public FeedbackRepository get() {
    return new FeedbackRepository(dataProvider.get(), trackerProvider.get());
  }
}

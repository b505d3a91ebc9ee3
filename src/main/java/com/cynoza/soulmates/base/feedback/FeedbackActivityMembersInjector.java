package com.cynoza.soulmates.base.feedback;

import app.injection.ViewModelFactory;

/**
 * Stores the typed view model factory for FeedbackActivity; a null argument is stored as it is.
 */
public final class FeedbackActivityMembersInjector implements dagger.MembersInjector<FeedbackActivity> {
  public static void injectPresenter(FeedbackActivity instance,
      ViewModelFactory<FeedbackViewModel> factory) {
    instance.factory = factory;
  }
}

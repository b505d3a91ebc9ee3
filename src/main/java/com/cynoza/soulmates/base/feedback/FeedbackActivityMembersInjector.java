/*
 * Gives FeedbackActivity its ViewModelFactory for FeedbackViewModel: injectMembers reads one value
 * from the provider and stores it in the activity's factory field.
 */
package com.cynoza.soulmates.base.feedback;

import app.injection.ViewModelFactory;

public final class FeedbackActivityMembersInjector implements dagger.MembersInjector<FeedbackActivity> {
  private final javax.inject.Provider<ViewModelFactory<FeedbackViewModel>> factoryProvider;

  public FeedbackActivityMembersInjector(javax.inject.Provider<ViewModelFactory<FeedbackViewModel>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectPresenter(instance, factoryProvider.get());
  }

  /**
   * Despite its name, this setter stores the ViewModelFactory parameterised on FeedbackViewModel.
   * Null is assigned as is.
   */
  public static void injectPresenter(FeedbackActivity instance,
      ViewModelFactory<FeedbackViewModel> factory) {
    instance.factory = factory;
  }
}

/*
 * Gives a VisibleLocationActivity its LocationNameViewModelFactory: injectMembers reads one
 * factory from the held provider and stores it in the activity's factory field.
 */
package com.cynoza.soulmates.app.you.location.name;

public final class VisibleLocationActivityMembersInjector implements dagger.MembersInjector<VisibleLocationActivity> {
  private final javax.inject.Provider<LocationNameViewModelFactory> provider;

  public VisibleLocationActivityMembersInjector(javax.inject.Provider<LocationNameViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(VisibleLocationActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * This method is static so a caller that already has a factory can set the field without a
   * provider. It assigns the value without any check, so a null would be stored as is.
   */
  public static void injectPresenter(VisibleLocationActivity instance,
      LocationNameViewModelFactory factory) {
    instance.factory = factory;
  }
}

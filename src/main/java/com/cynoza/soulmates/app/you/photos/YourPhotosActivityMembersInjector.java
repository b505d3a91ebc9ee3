/*
 * Gives a YourPhotosActivity its YourPhotosViewModelFactory: injectMembers reads one factory from
 * the provider and writes it into the activity's factory field.
 */
package com.cynoza.soulmates.app.you.photos;

public final class YourPhotosActivityMembersInjector implements dagger.MembersInjector<YourPhotosActivity> {
  private final javax.inject.Provider<YourPhotosViewModelFactory> provider;

  public YourPhotosActivityMembersInjector(javax.inject.Provider<YourPhotosViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(YourPhotosActivity instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Static and unchecked: whatever value is passed, null included, becomes the activity's factory.
   */
  public static void injectPresenter(YourPhotosActivity instance,
      YourPhotosViewModelFactory factory) {
    instance.factory = factory;
  }
}

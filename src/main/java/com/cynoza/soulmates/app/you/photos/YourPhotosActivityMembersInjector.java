package com.cynoza.soulmates.app.you.photos;

/**
 * Static injector for YourPhotosActivity; it assigns the factory field directly, with no null
 * check.
 */
public final class YourPhotosActivityMembersInjector implements dagger.MembersInjector<YourPhotosActivity> {
  public static void injectPresenter(YourPhotosActivity instance,
      YourPhotosViewModelFactory factory) {
    instance.factory = factory;
  }
}

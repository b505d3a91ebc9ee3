/*
 * Injects ProfilePhotoDialog: injectMembers takes a YourPhotosViewModelFactory from the provider
 * and stores it in the dialog's factory field. This is the same factory type that the gallery
 * dialog and the photos activity receive.
 */
package com.cynoza.soulmates.app.you.photos.dialog;

import com.cynoza.soulmates.app.you.photos.YourPhotosViewModelFactory;

public final class PhotoThumbnailMembersInjector implements dagger.MembersInjector<ProfilePhotoDialog> {
  private final javax.inject.Provider<YourPhotosViewModelFactory> provider;

  public PhotoThumbnailMembersInjector(javax.inject.Provider<YourPhotosViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(ProfilePhotoDialog instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Static so the field can be set from an already obtained factory. Null is not rejected.
   */
  public static void injectPresenter(ProfilePhotoDialog instance,
      YourPhotosViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}

/*
 * Injects GalleryPhotoDialog through Dagger's MembersInjector. Each injectMembers call reads one
 * YourPhotosViewModelFactory from the provider, so the dialog gets the same type of factory that
 * YourPhotosPresenterFactory produces.
 */
package com.cynoza.soulmates.app.you.photos.dialog;

import com.cynoza.soulmates.app.you.photos.YourPhotosViewModelFactory;

/**
 * Sets the dialog's factory field directly; the photos activity receives the same factory
 * type.
 */
public final class PhotoGalleryMembersInjector implements dagger.MembersInjector<GalleryPhotoDialog> {
  private final javax.inject.Provider<YourPhotosViewModelFactory> provider;

  public PhotoGalleryMembersInjector(javax.inject.Provider<YourPhotosViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(GalleryPhotoDialog instance) {
    // The provider is read once per injection, and the value is then passed to the static setter.
    injectPresenter(instance, provider.get());
  }

  /**
   * Plain field assignment with no null check, usable without a provider instance.
   */
  public static void injectPresenter(GalleryPhotoDialog instance,
      YourPhotosViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}

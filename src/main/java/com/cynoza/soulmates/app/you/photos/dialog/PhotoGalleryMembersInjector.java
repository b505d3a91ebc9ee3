package com.cynoza.soulmates.app.you.photos.dialog;

import com.cynoza.soulmates.app.you.photos.YourPhotosViewModelFactory;

/**
 * Sets the dialog's viewModelFactory field directly; the photos activity receives the same factory
 * type.
 */
public final class PhotoGalleryMembersInjector implements dagger.MembersInjector<GalleryPhotoDialog> {
  public static void injectPresenter(GalleryPhotoDialog instance,
      YourPhotosViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

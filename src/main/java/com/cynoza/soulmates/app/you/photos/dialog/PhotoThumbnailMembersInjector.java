package com.cynoza.soulmates.app.you.photos.dialog;

import com.cynoza.soulmates.app.you.photos.YourPhotosViewModelFactory;

/**
 * Injector for ProfilePhotoDialog; it uses the same factory type as the gallery dialog.
 */
public final class PhotoThumbnailMembersInjector implements dagger.MembersInjector<ProfilePhotoDialog> {
  public static void injectPresenter(ProfilePhotoDialog instance,
      YourPhotosViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

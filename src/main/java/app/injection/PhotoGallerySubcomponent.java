/*
 * Member injector for ProfilePhotoDialog; the nested factory turns a dialog instance into the
 * injector that fills it.
 */
package app.injection;

import com.cynoza.soulmates.app.you.photos.dialog.ProfilePhotoDialog;
import dagger.android.AndroidInjector;

public interface PhotoGallerySubcomponent extends AndroidInjector<ProfilePhotoDialog> {
  interface PhotoGallerySubcomponentBuilder
      extends AndroidInjector.Factory<ProfilePhotoDialog> {}
}

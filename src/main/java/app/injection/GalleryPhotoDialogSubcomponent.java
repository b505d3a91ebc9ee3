/*
 * Member injector for GalleryPhotoDialog; its builder accepts the dialog and yields an injector
 * for that dialog.
 */
package app.injection;

import com.cynoza.soulmates.app.you.photos.dialog.GalleryPhotoDialog;
import dagger.android.AndroidInjector;

public interface GalleryPhotoDialogSubcomponent extends AndroidInjector<GalleryPhotoDialog> {
  interface GalleryPhotoDialogSubcomponentBuilder
      extends AndroidInjector.Factory<GalleryPhotoDialog> {}
}

/*
 * Declares the injector for GalleryFragment and the nested factory interface used to create it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.member.profile.gallery.GalleryFragment;
import dagger.android.AndroidInjector;

public interface GalleryFragmentSubcomponent extends AndroidInjector<GalleryFragment> {

    interface GalleryFragmentSubcomponentBuilder extends AndroidInjector.Factory<GalleryFragment> {
    }
}

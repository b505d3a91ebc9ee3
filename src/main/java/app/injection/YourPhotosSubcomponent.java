/*
 * Member injector for YourPhotosActivity, plus a nested factory creating the injector from a given
 * activity.
 */
package app.injection;

import com.cynoza.soulmates.app.you.photos.YourPhotosActivity;
import dagger.android.AndroidInjector;

public interface YourPhotosSubcomponent extends AndroidInjector<YourPhotosActivity> {
  interface YourPhotosSubcomponentBuilder
      extends AndroidInjector.Factory<YourPhotosActivity> {}
}

/*
 * Declares the injector for YourBackgroundActivity, with a nested factory interface that produces
 * that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.info.background.YourBackgroundActivity;
import dagger.android.AndroidInjector;

public interface YourBackgroundActivitySubcomponent extends AndroidInjector<YourBackgroundActivity> {

    interface YourBackgroundActivitySubcomponentBuilder extends AndroidInjector.Factory<YourBackgroundActivity> {
    }
}

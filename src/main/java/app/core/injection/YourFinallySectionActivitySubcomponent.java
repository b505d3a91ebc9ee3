/*
 * Declares the injector for YourFinallySectionActivity, with a nested factory interface that
 * produces that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.info.last.YourFinallySectionActivity;
import dagger.android.AndroidInjector;

public interface YourFinallySectionActivitySubcomponent extends AndroidInjector<YourFinallySectionActivity> {

    interface YourFinallySectionActivitySubcomponentBuilder extends AndroidInjector.Factory<YourFinallySectionActivity> {
    }
}

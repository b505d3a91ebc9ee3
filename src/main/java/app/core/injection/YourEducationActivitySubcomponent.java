/*
 * Declares the injector for YourEducationActivity and the nested factory interface that builds it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.info.education.YourEducationActivity;
import dagger.android.AndroidInjector;

public interface YourEducationActivitySubcomponent extends AndroidInjector<YourEducationActivity> {

    interface YourEducationActivitySubcomponentBuilder extends AndroidInjector.Factory<YourEducationActivity> {
    }
}

/*
 * Declares the injector for VisibleLocationActivity, with a nested factory interface that produces
 * that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.location.name.VisibleLocationActivity;
import dagger.android.AndroidInjector;

public interface VisibleLocationActivitySubcomponent extends AndroidInjector<VisibleLocationActivity> {

    interface VisibleLocationActivitySubcomponentBuilder extends AndroidInjector.Factory<VisibleLocationActivity> {
    }
}

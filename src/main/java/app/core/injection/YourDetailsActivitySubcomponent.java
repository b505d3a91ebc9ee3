/*
 * Declares the injector for YourDetailsActivity and the nested factory interface that builds it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.info.details.YourDetailsActivity;
import dagger.android.AndroidInjector;

public interface YourDetailsActivitySubcomponent extends AndroidInjector<YourDetailsActivity> {

    interface YourDetailsActivitySubcomponentBuilder extends AndroidInjector.Factory<YourDetailsActivity> {
    }
}

/*
 * Declares the injector for MainActivity and the nested factory interface that creates it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.main.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {
    }
}

/*
 * Dagger Android injector for LogoutFragment, with a nested Builder as its creating factory.
 */
package app.injection;

import com.cynoza.soulmates.app.logout.LogoutFragment;

import dagger.android.AndroidInjector;

public interface SettingsActivityInjector extends AndroidInjector<LogoutFragment> {

    interface Builder extends AndroidInjector.Factory<LogoutFragment> {

    }

}

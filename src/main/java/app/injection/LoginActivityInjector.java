/*
 * Dagger Android injector for LoginActivity, with a nested Builder as its creating factory.
 */
package app.injection;

import com.cynoza.soulmates.app.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivityInjector extends AndroidInjector<LoginActivity> {

    interface Builder extends AndroidInjector.Factory<LoginActivity> {

    }

}

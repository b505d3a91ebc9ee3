/*
 * Declares the injector for YourAccountActivity and the nested factory interface that builds it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.you.account.YourAccountActivity;
import dagger.android.AndroidInjector;

public interface YourAccountActivitySubcomponent extends AndroidInjector<YourAccountActivity> {

    interface YourAccountActivitySubcomponentBuilder extends AndroidInjector.Factory<YourAccountActivity> {
    }
}

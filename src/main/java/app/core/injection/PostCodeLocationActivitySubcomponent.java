/*
 * Declares the injector for PostCodeLocationActivity, with a nested factory interface that
 * produces that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.base.location.post.code.PostCodeLocationActivity;
import dagger.android.AndroidInjector;

public interface PostCodeLocationActivitySubcomponent extends AndroidInjector<PostCodeLocationActivity> {

    interface PostCodeLocationActivitySubcomponentBuilder extends AndroidInjector.Factory<PostCodeLocationActivity> {
    }
}

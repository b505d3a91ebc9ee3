/*
 * Declares the injector for YouViewedEmptyFragment and the nested factory interface that builds
 * it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.activity.empty.YouViewedEmptyFragment;
import dagger.android.AndroidInjector;

public interface YouViewedEmptyFragmentSubcomponent extends AndroidInjector<YouViewedEmptyFragment> {

    interface YouViewedEmptyFragmentSubcomponentBuilder extends AndroidInjector.Factory<YouViewedEmptyFragment> {
    }
}

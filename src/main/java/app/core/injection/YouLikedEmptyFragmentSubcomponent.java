/*
 * Declares the injector for YouLikedEmptyFragment and the nested factory interface that builds it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.activity.empty.YouLikedEmptyFragment;
import dagger.android.AndroidInjector;

public interface YouLikedEmptyFragmentSubcomponent extends AndroidInjector<YouLikedEmptyFragment> {

    interface YouLikedEmptyFragmentSubcomponentBuilder extends AndroidInjector.Factory<YouLikedEmptyFragment> {
    }
}

/*
 * Declares the injector for MutualLikesEmptyFragment, with a nested factory interface that
 * produces that injector.
 */
package app.core.injection;

import com.cynoza.soulmates.app.activity.empty.MutualLikesEmptyFragment;
import dagger.android.AndroidInjector;

public interface MutualLikesEmptyFragmentSubcomponent extends AndroidInjector<MutualLikesEmptyFragment> {

    interface MutualLikesEmptyFragmentSubcomponentBuilder extends AndroidInjector.Factory<MutualLikesEmptyFragment> {
    }
}

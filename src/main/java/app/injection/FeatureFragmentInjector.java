/*
 * Dagger Android injector for LikesEmptyFragment, with a nested Builder as its creating factory.
 */
package app.injection;

import com.cynoza.soulmates.app.activity.empty.LikesEmptyFragment;

import dagger.android.AndroidInjector;

public interface FeatureFragmentInjector extends AndroidInjector<LikesEmptyFragment> {

    interface Builder extends AndroidInjector.Factory<LikesEmptyFragment> {

    }

}

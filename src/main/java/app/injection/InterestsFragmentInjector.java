/*
 * Dagger Android injector for ViewedEmptyFragment, with a nested Builder as its creating factory.
 */
package app.injection;

import com.cynoza.soulmates.app.activity.empty.ViewedEmptyFragment;

import dagger.android.AndroidInjector;

public interface InterestsFragmentInjector extends AndroidInjector<ViewedEmptyFragment> {

    interface Builder extends AndroidInjector.Factory<ViewedEmptyFragment> {

    }

}

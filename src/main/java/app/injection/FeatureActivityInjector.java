/*
 * Dagger Android injector for UpdatesFragment, with a nested Builder as its creating factory.
 */
package app.injection;

import com.cynoza.soulmates.app.updates.UpdatesFragment;

import dagger.android.AndroidInjector;

public interface FeatureActivityInjector extends AndroidInjector<UpdatesFragment> {

    interface Builder extends AndroidInjector.Factory<UpdatesFragment> {

    }

}

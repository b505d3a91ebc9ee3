/*
 * Dagger Android injector for ProfileLinkDialogFragment, with a nested Builder as its creating
 * factory.
 */
package app.injection;

import app.injection.members.ProfileLinkDialogFragment;
import dagger.android.AndroidInjector;

public interface ViewModelInjector extends AndroidInjector<ProfileLinkDialogFragment> {

    interface Builder extends AndroidInjector.Factory<ProfileLinkDialogFragment> {

    }

}

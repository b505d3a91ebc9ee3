/*
 * Member injector for the DeleteAccountView view class; its nested factory produces the injector
 * from a view instance.
 */
package app.injection;

import com.cynoza.soulmates.app.you.account.delete.views.DeleteAccountView;
import dagger.android.AndroidInjector;

public interface DeleteAccountViewSubcomponent extends AndroidInjector<DeleteAccountView> {
  interface DeleteAccountViewSubcomponentBuilder
      extends AndroidInjector.Factory<DeleteAccountView> {}
}

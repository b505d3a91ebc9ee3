/*
 * Member injector for RateDialog, with a nested factory that builds it from a dialog instance.
 */
package app.injection;

import app.injection.fields.RateDialog;
import dagger.android.AndroidInjector;

public interface ContentSubcomponent extends AndroidInjector<RateDialog> {
  interface ContentSubcomponentBuilder
      extends AndroidInjector.Factory<RateDialog> {}
}

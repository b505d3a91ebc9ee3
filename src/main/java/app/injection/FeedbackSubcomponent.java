/*
 * Member injector for FeedbackActivity, with a factory interface that builds an injector from the
 * activity.
 */
package app.injection;

import com.cynoza.soulmates.base.feedback.FeedbackActivity;
import dagger.android.AndroidInjector;

public interface FeedbackSubcomponent extends AndroidInjector<FeedbackActivity> {
  interface FeedbackSubcomponentBuilder
      extends AndroidInjector.Factory<FeedbackActivity> {}
}

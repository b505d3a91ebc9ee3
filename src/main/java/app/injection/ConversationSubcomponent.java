/*
 * Member injector for ConversationActivity, with a nested factory creating one injector per
 * activity instance passed in.
 */
package app.injection;

import com.cynoza.soulmates.app.messages.conversation.ConversationActivity;
import dagger.android.AndroidInjector;

public interface ConversationSubcomponent extends AndroidInjector<ConversationActivity> {
  interface ConversationSubcomponentBuilder
      extends AndroidInjector.Factory<ConversationActivity> {}
}

/*
 * Member injector for DeleteConversationFragment; its builder accepts the fragment and returns an
 * AndroidInjector whose inject call populates it.
 */
package app.injection;

import com.cynoza.soulmates.app.messages.conversation.delete.DeleteConversationFragment;
import dagger.android.AndroidInjector;

public interface ConversationDetailSubcomponent
    extends AndroidInjector<DeleteConversationFragment> {
  interface ConversationDetailSubcomponentBuilder
      extends AndroidInjector.Factory<DeleteConversationFragment> {}
}

/*
 * Declares the injector for MailboxFragment and the nested factory interface that creates it.
 */
package app.core.injection;

import com.cynoza.soulmates.app.mailbox.list.MailboxFragment;
import dagger.android.AndroidInjector;

public interface MailboxFragmentSubcomponent extends AndroidInjector<MailboxFragment> {

    interface MailboxFragmentSubcomponentBuilder extends AndroidInjector.Factory<MailboxFragment> {
    }
}

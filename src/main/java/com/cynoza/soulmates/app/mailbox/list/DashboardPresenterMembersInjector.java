/*
 * Fills a MailboxFragment's factory field with a MailboxViewModelFactory taken from the provider:
 * injectMembers does the lookup, and the static injectPresenter does the plain assignment, which
 * can also be called on its own.
 */
package com.cynoza.soulmates.app.mailbox.list;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DashboardPresenterMembersInjector implements MembersInjector<MailboxFragment> {
    private final Provider<MailboxViewModelFactory> factoryProvider;

    public DashboardPresenterMembersInjector(Provider<MailboxViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(MailboxFragment instance) {
        injectPresenter(instance, factoryProvider.get());
    }

    public static void injectPresenter(MailboxFragment instance, MailboxViewModelFactory factory) {
        instance.factory = factory;
    }
}

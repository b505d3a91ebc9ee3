/*
 * Dagger members injector that sets a RateDialog's rateLogger field to a RateTracker.
 * injectMembers takes a tracker from the provider on every call, and the static injectAccount
 * performs only the assignment for a tracker already in hand.
 */
package app.injection.fields;

import app.analytics.events.RateTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountMembersInjector implements MembersInjector<RateDialog> {
    private final Provider<RateTracker> accountProvider;

    public AccountMembersInjector(Provider<RateTracker> accountProvider) {
        this.accountProvider = accountProvider;
    }

    @Override
    public void injectMembers(RateDialog instance) {
        injectAccount(instance, accountProvider.get());
    }

    public static void injectAccount(RateDialog instance, RateTracker account) {
        instance.rateLogger = account;
    }

}

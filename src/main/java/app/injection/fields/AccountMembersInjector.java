package app.injection.fields;

import app.analytics.events.RateTracker;
import dagger.MembersInjector;

/**
 * Sets rateLogger directly with no null check.
 */
public final class AccountMembersInjector implements MembersInjector<RateDialog> {
    public static void injectAccount(RateDialog instance, RateTracker account) {
        instance.rateLogger = account;
    }

}

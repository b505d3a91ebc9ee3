package app.injection.members;

import app.analytics.events.PushNotificationTracker;
import app.injection.factory.ProfileViewModelFactory;
import dagger.MembersInjector;

/**
 * Writes fields directly, so logger and factory must stay visible to this package.
 */
public final class ProfileMembersInjector implements MembersInjector<ProfileLinkDialogFragment> {
    /**
     * Sets logger with no null check; a null tracker is stored as given.
     */
    public static void injectUser(ProfileLinkDialogFragment instance, PushNotificationTracker user) {
        instance.logger = user;
    }

    public static void injectConfig(ProfileLinkDialogFragment instance, ProfileViewModelFactory config) {
        instance.factory = config;
    }

}

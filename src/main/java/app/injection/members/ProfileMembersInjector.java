/*
 * Dagger members injector for ProfileLinkDialogFragment that fills two fields, logger with a
 * PushNotificationTracker and factory with a ProfileViewModelFactory. injectMembers takes one
 * value from each provider, tracker first, and passes them to the static setters, either of which
 * can also be called alone to assign a single field.
 */
package app.injection.members;

import app.analytics.events.PushNotificationTracker;
import app.injection.factory.ProfileViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<ProfileLinkDialogFragment> {
    private final Provider<PushNotificationTracker> userProvider;
    private final Provider<ProfileViewModelFactory> configProvider;

    public ProfileMembersInjector(Provider<PushNotificationTracker> userProvider,
            Provider<ProfileViewModelFactory> configProvider) {
        this.userProvider = userProvider;
        this.configProvider = configProvider;
    }

    @Override
    public void injectMembers(ProfileLinkDialogFragment instance) {
        injectUser(instance, userProvider.get());
        injectConfig(instance, configProvider.get());
    }

    public static void injectUser(ProfileLinkDialogFragment instance, PushNotificationTracker user) {
        instance.logger = user;
    }

    public static void injectConfig(ProfileLinkDialogFragment instance, ProfileViewModelFactory config) {
        instance.factory = config;
    }

}

/*
 * Writes a YourLocationViewModelFactory, taken from a provider, into the factory field of a
 * YourLocationActivity.
 */
package com.cynoza.soulmates.app.you.location;

public final class YourLocationActivityMembersInjector implements dagger.MembersInjector<YourLocationActivity> {
    private final javax.inject.Provider<YourLocationViewModelFactory> provider;

    public YourLocationActivityMembersInjector(javax.inject.Provider<YourLocationViewModelFactory> provider) {
      this.provider = provider;
    }

    @Override
    public void injectMembers(YourLocationActivity instance) {
      // The provider is consulted only when the activity is injected.
      injectPresenter(instance, provider.get());
    }

    public static void injectPresenter(YourLocationActivity instance, YourLocationViewModelFactory presenter) {
        // Direct assignment requires factory to be non-private.
        instance.factory = presenter;
    }
}

/*
 * Supplies YourInterestsViewModelFactory values. get resolves a ProfileManager from the field
 * named accountManagerProvider, and providePresenter passes it to createFactory on the stored
 * InterestsModule and rejects a null result. create is a static equivalent of the constructor.
 */
package com.cynoza.soulmates.app.you.info.interests;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourInterestsPresenterFactory implements dagger.internal.Factory<YourInterestsViewModelFactory> {
    /**
     * A plain reference, so the same module object serves every get call.
     */
    private final InterestsModule module;
    private final Provider<ProfileManager> accountManagerProvider;

    public YourInterestsPresenterFactory(InterestsModule module, Provider<ProfileManager> accountManagerProvider) {
        this.module = module;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static YourInterestsPresenterFactory create(InterestsModule module, Provider<ProfileManager> accountManagerProvider) {
        return new YourInterestsPresenterFactory(module, accountManagerProvider);
    }

    @Override
    public YourInterestsViewModelFactory get() {
        return providePresenter(module, accountManagerProvider.get());
    }


    public static YourInterestsViewModelFactory providePresenter(InterestsModule module, ProfileManager accountManager) {
        // The ProfileManager arrives here under the parameter name accountManager and goes
        // unchanged to the module.
        YourInterestsViewModelFactory factory = module.createFactory(accountManager);
        // A null from createFactory becomes a NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}

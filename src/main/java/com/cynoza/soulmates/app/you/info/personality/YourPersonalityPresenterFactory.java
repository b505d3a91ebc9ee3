/*
 * Supplies YourPersonalityViewModelFactory values. get resolves a ProfileManager, and
 * providePresenter passes it to createViewModelFactory on the stored PersonalityModule, then
 * checks that the result is not null.
 */
package com.cynoza.soulmates.app.you.info.personality;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourPersonalityPresenterFactory implements dagger.internal.Factory<YourPersonalityViewModelFactory> {
    /**
     * A plain reference, not a provider, so all get calls share this module object.
     */
    private final PersonalityModule module;
    private final Provider<ProfileManager> managerProvider;

    public YourPersonalityPresenterFactory(PersonalityModule module, Provider<ProfileManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static YourPersonalityPresenterFactory create(PersonalityModule module, Provider<ProfileManager> managerProvider) {
        return new YourPersonalityPresenterFactory(module, managerProvider);
    }

    @Override
    public YourPersonalityViewModelFactory get() {
        // Only the ProfileManager is resolved per call; the module stays the one passed at
        // construction.
        return providePresenter(module, managerProvider.get());
    }


    public static YourPersonalityViewModelFactory providePresenter(PersonalityModule module, ProfileManager manager) {
        YourPersonalityViewModelFactory factory = module.createViewModelFactory(manager);
        // A null from createViewModelFactory fails here with a NullPointerException rather than
        // later in the activity.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}

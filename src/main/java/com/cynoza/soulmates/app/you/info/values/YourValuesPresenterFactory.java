/*
 * Supplies YourValuesViewModelFactory values. get resolves a ProfileManager, and providePresenter
 * passes it to createFactory on the stored YourValuesModule and rejects a null result.
 */
package com.cynoza.soulmates.app.you.info.values;

import javax.inject.Provider;

import app.di.service.ProfileManager;

public final class YourValuesPresenterFactory implements dagger.internal.Factory<YourValuesViewModelFactory> {
    /**
     * Held directly and reused on every get call.
     */
    private final YourValuesModule module;
    private final Provider<ProfileManager> managerProvider;

    public YourValuesPresenterFactory(YourValuesModule module, Provider<ProfileManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    public static YourValuesPresenterFactory create(YourValuesModule module, Provider<ProfileManager> managerProvider) {
        return new YourValuesPresenterFactory(module, managerProvider);
    }

    @Override
    public YourValuesViewModelFactory get() {
        return providePresenter(module, managerProvider.get());
    }


    public static YourValuesViewModelFactory providePresenter(YourValuesModule module, ProfileManager manager) {
        // The module alone decides what factory to build from the ProfileManager.
        YourValuesViewModelFactory factory = module.createFactory(manager);
        // A null from createFactory raises a NullPointerException with this message.
        dagger.internal.Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

}

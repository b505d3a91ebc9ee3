package com.cynoza.soulmates.app.you.ideal.match;

public final class IdealMatchActivityMembersInjector implements dagger.MembersInjector<IdealMatchActivity> {
    /**
     * Assigns to factory; a later call replaces the earlier value.
     */
    public static void injectPresenter(IdealMatchActivity instance, IdealMatchViewModelFactory presenter) {
        instance.factory = presenter;
    }
}

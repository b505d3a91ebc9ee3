/*
 * Supplies a SuggestedMembersFragment with its SearchViewModelFactory: injectMembers fetches one
 * from the provider, and injectPresenter stores it in the fragment's factory field.
 */
package com.cynoza.soulmates.app.member.profile.suggestions;

import com.cynoza.soulmates.app.search.paging.SearchViewModelFactory;

public final class SuggestedMembersFragmentInjector implements dagger.MembersInjector<SuggestedMembersFragment> {
    private final javax.inject.Provider<SearchViewModelFactory> factoryProvider;

    public SuggestedMembersFragmentInjector(javax.inject.Provider<SearchViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(SuggestedMembersFragment instance) {
        injectPresenter(instance, factoryProvider.get());
    }

    /**
     * Can be called directly with a ready factory; it does no null check, so a null argument is
     * stored as it is.
     */
    public static void injectPresenter(SuggestedMembersFragment suggestedMembersFragment, SearchViewModelFactory searchViewModelFactory) {
        suggestedMembersFragment.factory = searchViewModelFactory;
    }
}

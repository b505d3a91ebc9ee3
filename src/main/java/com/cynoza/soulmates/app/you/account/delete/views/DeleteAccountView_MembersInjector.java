package com.cynoza.soulmates.app.you.account.delete.views;

import com.cynoza.soulmates.app.you.account.delete.DeleteAccountViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeleteAccountView_MembersInjector implements MembersInjector<DeleteAccountView> {
    private final Provider<DeleteAccountViewModelFactory> viewModelProvider;

    public DeleteAccountView_MembersInjector(Provider<DeleteAccountViewModelFactory> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * This stores a factory, not a view model, and the view must be injected before it reads
     * factory.
     */
    public static void injectViewModel(DeleteAccountView instance,
            DeleteAccountViewModelFactory viewModel) {
        instance.factory = viewModel;
    }

    @Override
    public void injectMembers(DeleteAccountView instance) {
        injectViewModel(instance, viewModelProvider.get());
    }
}

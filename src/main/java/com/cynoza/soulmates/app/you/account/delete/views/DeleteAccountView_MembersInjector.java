package com.cynoza.soulmates.app.you.account.delete.views;

import com.cynoza.soulmates.app.you.account.delete.DeleteAccountViewModelFactory;
import dagger.MembersInjector;

public final class DeleteAccountView_MembersInjector implements MembersInjector<DeleteAccountView> {

    /**
     * This stores a factory, not a view model, and the view must be injected before it reads
     * viewModelFactory.
     */
    public static void injectViewModel(DeleteAccountView instance,
            DeleteAccountViewModelFactory viewModel) {
        instance.viewModelFactory = viewModel;
    }
}

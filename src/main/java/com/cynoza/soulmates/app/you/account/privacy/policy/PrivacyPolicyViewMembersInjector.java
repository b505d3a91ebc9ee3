/*
 * Sets the repository field of a PrivacyPolicyDialogFragment to a PrivacyPolicyRepository taken
 * from a provider, either in injectMembers or directly through injectPresenter.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy;

public final class PrivacyPolicyViewMembersInjector implements dagger.MembersInjector<PrivacyPolicyDialogFragment> {
    private final javax.inject.Provider<PrivacyPolicyRepository> presenterProvider;

    public PrivacyPolicyViewMembersInjector(javax.inject.Provider<PrivacyPolicyRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PrivacyPolicyDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(PrivacyPolicyDialogFragment instance,
            PrivacyPolicyRepository presenter) {
        // Plain field assignment happens after the fragment is constructed, so fragment code must
        // not rely on repository before injection runs.
        instance.repository = presenter;
    }

}

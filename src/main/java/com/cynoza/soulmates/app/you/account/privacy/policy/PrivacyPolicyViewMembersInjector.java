package com.cynoza.soulmates.app.you.account.privacy.policy;

public final class PrivacyPolicyViewMembersInjector implements dagger.MembersInjector<PrivacyPolicyDialogFragment> {
    /**
     * Sets repository, not a presenter, and does not check the argument for null.
     */
    public static void injectPresenter(PrivacyPolicyDialogFragment instance,
            PrivacyPolicyRepository presenter) {
        instance.repository = presenter;
    }

}

package com.cynoza.soulmates.app.you.info;

public final class YourInfoActivityMembersInjector implements dagger.MembersInjector<YourInfoActivity> {
    /**
     * Stores the presenter directly; the field must remain package-visible.
     */
    public static void injectPresenter(YourInfoActivity instance, YourInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}

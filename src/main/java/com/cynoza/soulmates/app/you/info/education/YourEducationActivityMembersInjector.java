package com.cynoza.soulmates.app.you.info.education;

public final class YourEducationActivityMembersInjector implements dagger.MembersInjector<YourEducationActivity> {
    /**
     * The parameter is named presenter, but it is stored in factory.
     */
    public static void injectPresenter(YourEducationActivity instance, EducationViewModelFactory presenter) {
        instance.factory = presenter;
    }
}

package com.cynoza.soulmates.app.you.info.values;

public final class YourValuesActivityMembersInjector implements dagger.MembersInjector<YourValuesActivity> {
    /**
     * The parameter named presenter ends up in factory; any earlier value is overwritten.
     */
    public static void injectPresenter(YourValuesActivity instance, YourValuesViewModelFactory presenter) {
        instance.factory = presenter;
    }

}

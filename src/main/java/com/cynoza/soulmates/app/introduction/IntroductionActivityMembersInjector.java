/*
 * Gives an IntroductionActivity its UpdateViewModelFactory: injectMembers takes one factory from
 * the provider on each call and passes it to the static injectPresenter, which writes it into the
 * activity's factory field.
 */
package com.cynoza.soulmates.app.introduction;

import com.cynoza.soulmates.app.introduction.update.UpdateViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class IntroductionActivityMembersInjector implements MembersInjector<IntroductionActivity> {
    private final Provider<UpdateViewModelFactory> provider;

    public IntroductionActivityMembersInjector(Provider<UpdateViewModelFactory> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(IntroductionActivity instance) {
        injectPresenter(instance, provider.get());
    }

    public static void injectPresenter(IntroductionActivity instance, UpdateViewModelFactory factory) {
        // The direct assignment needs the field to be visible from this package, and a null
        // factory is stored without any check.
        instance.factory = factory;
    }
}

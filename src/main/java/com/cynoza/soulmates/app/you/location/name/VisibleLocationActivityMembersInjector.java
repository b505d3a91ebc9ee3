package com.cynoza.soulmates.app.you.location.name;

/**
 * Static injector for VisibleLocationActivity; it stores the given factory in the package-visible
 * field with no null check.
 */
public final class VisibleLocationActivityMembersInjector implements dagger.MembersInjector<VisibleLocationActivity> {
  public static void injectPresenter(VisibleLocationActivity instance,
      LocationNameViewModelFactory factory) {
    instance.factory = factory;
  }
}

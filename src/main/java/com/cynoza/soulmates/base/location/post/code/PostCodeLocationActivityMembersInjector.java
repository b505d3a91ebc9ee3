/*
 * Gives PostCodeLocationActivity its PostCodeLocationViewModelFactory: injectMembers reads the
 * provider once and stores the result in the activity's factory field.
 */
package com.cynoza.soulmates.base.location.post.code;

public final class PostCodeLocationActivityMembersInjector implements dagger.MembersInjector<PostCodeLocationActivity> {
  private final javax.inject.Provider<PostCodeLocationViewModelFactory> presenterProvider;

  public PostCodeLocationActivityMembersInjector(javax.inject.Provider<PostCodeLocationViewModelFactory> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PostCodeLocationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a caller holding a factory can set the field directly. The assignment has no null
   * check.
   */
  public static void injectPresenter(PostCodeLocationActivity instance,
      PostCodeLocationViewModelFactory factory) {
    instance.factory = factory;
  }
}

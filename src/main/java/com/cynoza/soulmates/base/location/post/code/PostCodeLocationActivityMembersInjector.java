package com.cynoza.soulmates.base.location.post.code;

/**
 * Assigns the factory field of PostCodeLocationActivity directly, with no null check.
 */
public final class PostCodeLocationActivityMembersInjector implements dagger.MembersInjector<PostCodeLocationActivity> {
  public static void injectPresenter(PostCodeLocationActivity instance,
      PostCodeLocationViewModelFactory factory) {
    instance.factory = factory;
  }
}

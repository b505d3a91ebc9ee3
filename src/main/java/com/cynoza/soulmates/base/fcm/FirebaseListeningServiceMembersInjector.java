package com.cynoza.soulmates.base.fcm;

public final class FirebaseListeningServiceMembersInjector implements dagger.MembersInjector<FirebaseListeningService> {
  /**
   * The method name mentions a message handler, but it only sets the repository field.
   */
  public static void injectMessageHandler(FirebaseListeningService instance,
      ProfileRepository repository) {
    instance.repository = repository;
  }
}

/*
 * Gives FirebaseListeningService a ProfileRepository: injectMembers reads one value from the
 * provider and stores it in the service's repository field.
 */
package com.cynoza.soulmates.base.fcm;

public final class FirebaseListeningServiceMembersInjector implements dagger.MembersInjector<FirebaseListeningService> {
  private final javax.inject.Provider<ProfileRepository> repositoryProvider;

  public FirebaseListeningServiceMembersInjector(javax.inject.Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(FirebaseListeningService instance) {
    injectMessageHandler(instance, repositoryProvider.get());
  }

  /**
   * Despite its name, this setter writes the ProfileRepository into the repository field. It does
   * no null check.
   */
  public static void injectMessageHandler(FirebaseListeningService instance,
      ProfileRepository repository) {
    instance.repository = repository;
  }
}

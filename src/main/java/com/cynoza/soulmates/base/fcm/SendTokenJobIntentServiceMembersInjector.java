package com.cynoza.soulmates.base.fcm;

import app.api.ApiRepository;
import app.prefs.AppPrefs;

/**
 * The prefs setter and the API setter are independent; each assigns only its own field.
 */
public final class SendTokenJobIntentServiceMembersInjector implements dagger.MembersInjector<SendTokenJobIntentService> {
  public static void injectSharedPrefs(SendTokenJobIntentService instance, AppPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectDataManager(SendTokenJobIntentService instance, ApiRepository apiClient) {
    instance.apiClient = apiClient;
  }
}

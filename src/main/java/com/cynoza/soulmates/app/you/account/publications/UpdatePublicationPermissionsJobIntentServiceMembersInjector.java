package com.cynoza.soulmates.app.you.account.publications;

import app.api.ApiRepository;

public final class UpdatePublicationPermissionsJobIntentServiceMembersInjector implements dagger.MembersInjector<UpdatePublicationPermissionsJobIntentService> {
    /**
     * Stores the repository in apiClient; that field must stay package-visible.
     */
    public static void injectRepository(UpdatePublicationPermissionsJobIntentService instance, ApiRepository apiRepository) {
        instance.apiClient = apiRepository;
    }
}

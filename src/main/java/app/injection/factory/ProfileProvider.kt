/*
 * Fetches the member's profile data from the API and stores it in ProfileManager. getFullProfile
 * starts four requests and zips them into one FullProfile. The repository later passes that
 * result's parts to saveFullProfile, which writes them and then refreshes analytics dimensions.
 * The session refresher and credential check it exposes let the repository retry failed loads and
 * tell whether a session id exists.
 */
package app.injection.factory

import app.analytics.AnalyticsManager
import app.api.ApiRepository
import app.api.SessionRefresher
import app.di.service.ProfileManager
import app.session.CredentialsProvider
import com.cynoza.soulmates.api.model.response.StatusResult
import com.cynoza.soulmates.api.model.response.image.Image
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.member.profile.ProfileMapper
import io.reactivex.Single
import io.reactivex.functions.Function4

class ProfileProvider(
    private val apiClient: ApiRepository,
    private val accountManager: ProfileManager,
    private val credentialsProvider: CredentialsProvider,
    private val statsManager: AnalyticsManager) {

    /**
     * The lambda's parameter order must match the order of the sources given to Single.zip below:
     * gallery, profile, photo, status.
     */
    private fun createProfileMerger(): Function4<List<Image>, Profile, ProfilePhoto, StatusResult, FullProfile> {
        return Function4 { images, profile, photo, status ->
            FullProfile(images, profile, photo, status)
        }
    }

    fun getProfile(): Single<Profile> {
        // Each emitted response is converted with a fresh ProfileMapper, so callers receive the
        // processed Profile rather than the raw response.
        return apiClient.getProfile().map { ProfileMapper().toProfile(it) }
    }

    fun getFullProfile(): Single<FullProfile> {
        val gallery = apiClient.getGalleries().map { it.result.gallery }
        val photo = apiClient.getProfilePhotos().map { it.result.profilePhoto }
        val profile = getProfile()
        val status = apiClient.getStatus().map { it.result.status }
        // zip emits only once all four requests succeed; if any one fails, the combined Single
        // fails with that error and no partial FullProfile is produced.
        return Single.zip(gallery, profile, photo, status, createProfileMerger())
    }

    fun getRequestStatus(): SessionRefresher {
        return apiClient.sessionManager
    }

    fun hasCredentials(): Boolean {
        val sessionId = credentialsProvider.getSessionId()
        // A null session id and an empty string both count as having no credentials.
        return !sessionId.isNullOrEmpty()
    }

    fun saveFullProfile(images: List<Image>, profile: Profile, profilePhoto: ProfilePhoto) {
        accountManager.setPhotos(images)
        accountManager.setProfile(profile)
        accountManager.setProfilePhoto(profilePhoto)
        // Analytics is updated after all three setters, so anything it reads from the manager
        // reflects the newly saved values.
        statsManager.updateCustomDimensions(accountManager)
    }

    fun saveProfile(profile: Profile) {
        accountManager.setProfile(profile)
        statsManager.updateCustomDimensions(accountManager)
    }
}

/*
 * Exposes the signed-in member's profile from ProfileManager to screens. The two LiveData
 * properties are the manager's own, and every other member reads the manager's current profile on
 * each access.
 */
package app.di.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

/**
 * The signed-in member's own profile as the screens read it from the ProfileManager.
 */
class ProfileViewModel(private val accountManager: ProfileManager) : ViewModel() {

    val profileLiveData: LiveData<Profile?> = accountManager.profileLiveData

    val profilePhotoLiveData: LiveData<ProfilePhoto> = accountManager.profilePhotoLiveData

    /**
     * No copy is kept. Each read goes to accountManager.profile, so userId, hasActiveSubscription,
     * isCurrentUser and toMember see the latest setProfile.
     */
    val profile: Profile
        get() = accountManager.profile

    val userId: String
        get() = profile.id

    fun hasActiveSubscription() = profile.activeSubscription

    fun isCurrentUser(memberId: String?) = memberId == userId

    fun toMember() = Member(profile.id, profile.username, false, null, false, profile.profilePhotoUrl, null,
            profile.gender.orEmpty(), false, profile.online, profile.birthDate, profile.hiddenByItself, false)
}

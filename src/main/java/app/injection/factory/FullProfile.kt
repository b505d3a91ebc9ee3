/*
 * Holds the four results of one profile load: gallery images, the mapped profile, the profile
 * photo and the status. ProfileProvider builds it, and ProfileRepository and ProfileViewModel read
 * it.
 */
package app.injection.factory

import com.cynoza.soulmates.api.model.response.StatusResult
import com.cynoza.soulmates.api.model.response.image.Image
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

data class FullProfile(
    val images: List<Image>,
    val profile: Profile,
    val profilePhoto: ProfilePhoto,
    val status: StatusResult)

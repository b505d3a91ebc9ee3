/*
 * Models the outcome of a profile fetch as a closed set of cases: a Success carrying images,
 * profile, profile photo and status together, or payload-free loading, empty, no-internet and
 * unknown-error states.
 */
package app.injection.factory

import com.cynoza.soulmates.api.model.response.StatusResult
import com.cynoza.soulmates.api.model.response.image.Image
import com.cynoza.soulmates.api.model.response.image.ProfilePhoto
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

sealed class FetchResult {
    data class Success(val images: List<Image>,
                        val profile: Profile,
                        val profilePhoto: ProfilePhoto,
                        val status: StatusResult) : FetchResult()

    object Loading : FetchResult()
    object Empty : FetchResult()
    object NoInternet : FetchResult()
    object UnknownError : FetchResult()
}

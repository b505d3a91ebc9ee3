/*
 * Lists the outcomes of a profile photo upload or delete: Loading, Success with the refreshed
 * photo, or three failure kinds.
 */
package com.cynoza.soulmates.app.you.photos.profile

import com.cynoza.soulmates.api.model.response.image.ProfilePhoto

sealed class ProfileState {
    data class Success(val profilePhoto: ProfilePhoto) : ProfileState()
    object Loading : ProfileState()
    object Rejected: ProfileState()
    object NetworkError: ProfileState()
    object Failure : ProfileState()
}

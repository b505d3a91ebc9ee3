/*
 * The closed set of states for one profile load: Loading, three outcomes without data, and
 * Success, which carries the image list together with the profile.
 */
package com.cynoza.soulmates.app.member.profile

import com.cynoza.soulmates.api.model.response.image.UserImage
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

sealed class ProfileState {
    object Loading : ProfileState()
    object Hidden : ProfileState()
    object NetworkError : ProfileState()
    object Failure : ProfileState()
    data class Success(val images: List<UserImage>, val profile: Profile) : ProfileState()
}

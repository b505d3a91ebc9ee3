/*
 * Outcomes of a follow toggle, sent by the view model as one-shot events.
 */
package com.cynoza.soulmates.app.follow

sealed class FollowState {
    data class Success constructor(val profileId: String) : FollowState()
    object NetworkError : FollowState()
    object ApiError : FollowState()
}

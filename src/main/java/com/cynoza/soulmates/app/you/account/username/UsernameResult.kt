/*
 * Outcomes of a username change, broadcast by the service and rendered by the view holder.
 */
package com.cynoza.soulmates.app.you.account.username

import com.cynoza.soulmates.app.you.synchronization.result.SyncMarker

sealed class UsernameResult : SyncMarker() {

    object UsernameChanged : UsernameResult()

    object NoInternet : UsernameResult()

    object GenericError : UsernameResult()

    class ValidationFailed(vararg val errors: UsernameErrorType) : UsernameResult()
}

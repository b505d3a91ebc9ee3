/*
 * Closed set of account screen states: Success carries the loaded Account, and the others are
 * stateless singletons.
 */
package com.cynoza.soulmates.app.you.account

import com.cynoza.soulmates.api.model.response.account.Account

internal sealed class YourAccountViewState {
    data class Success(val account: Account) : YourAccountViewState()
    object LoadingState : YourAccountViewState()
    object ErrorState : YourAccountViewState()
    object EmptyState : YourAccountViewState()
}

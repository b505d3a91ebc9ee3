/*
 * Four states a location list screen can be in. Only Success carries data, which is the list of
 * names to show.
 */
package com.cynoza.soulmates.app.you.location.name

sealed class VisibleLocationViewState {
    object Loading : VisibleLocationViewState()
    object Empty : VisibleLocationViewState()
    object Failure : VisibleLocationViewState()
    data class Success(val items: List<String>) : VisibleLocationViewState()
}

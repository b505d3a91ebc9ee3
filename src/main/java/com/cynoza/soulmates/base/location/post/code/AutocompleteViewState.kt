/*
 * Outcome of an autocomplete search: a list of matches, one of two failure kinds, or nothing yet.
 */
package com.cynoza.soulmates.base.location.post.code

sealed class AutocompleteViewState {
    data class Success(val result: List<PostCodeResult>) : AutocompleteViewState()
    object GenericError : AutocompleteViewState()
    object NoInternet : AutocompleteViewState()
    object Idle : AutocompleteViewState()
}

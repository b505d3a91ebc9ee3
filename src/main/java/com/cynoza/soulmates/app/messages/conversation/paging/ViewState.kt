/*
 * States posted by the page source: INITIAL_ values cover the first page, the rest cover later
 * pages.
 */
package com.cynoza.soulmates.app.messages.conversation.paging

enum class ViewState {
    INITIAL_FINISHED,
    INITIAL_LOADING,
    INITIAL_UNAVAILABLE,
    INITIAL_NO_INTERNET,
    INITIAL_UNKNOWN_ERROR,
    FINISHED,
    LOADING,
    NO_INTERNET,
    UNKNOWN_ERROR,
    FETCHED_NEW
}

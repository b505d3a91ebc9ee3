/*
 * Paging states, with each load state split into INITIAL_ and unprefixed variants.
 */
package app.viewmodel.state

enum class PagingState {

    EMPTY_LIST,
    INITIAL_FINISHED,
    INITIAL_LOADING,
    INITIAL_NO_INTERNET,
    INITIAL_UNKNOWN_ERROR,

    FINISHED,
    LOADING,
    NO_INTERNET,
    UNKNOWN_ERROR
}

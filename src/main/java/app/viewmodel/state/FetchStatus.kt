/*
 * Fetch state: the same outcomes as FetchResult plus LOADING while in progress.
 */
package app.viewmodel.state

enum class FetchStatus {

    SUCCESS,
    LOADING,
    NO_INTERNET,
    UNKNOWN_ERROR
}

/*
 * The outcome of a finished fetch: success, no connection, or another failure.
 */
package app.viewmodel.state

enum class FetchResult {

    SUCCESS,
    NO_INTERNET,
    UNKNOWN_ERROR
}

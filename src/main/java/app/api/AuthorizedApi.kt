package app.api

/**
 * An [ErrorHandler] that is also notified when the user is logged out.
 */
interface AuthorizedApi : ErrorHandler {
    /**
     * Abstract, unlike the inherited handlers, so every implementer must handle it.
     */
    fun onLoggedOut()
}

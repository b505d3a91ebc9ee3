package app.api

/**
 * An [ErrorHandler] that is also notified when the request succeeds.
 */
interface AuthorizedApi : ErrorHandler {
    /**
     * Abstract, unlike the inherited handlers, so every implementer must handle it.
     */
    fun onSuccess()
}

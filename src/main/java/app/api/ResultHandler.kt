package app.api

/**
 * @param T Success type
 */
interface ResultHandler<T: Any> : ErrorHandler {

    /**
     * Receives the parsed result. Failures arrive through the inherited ErrorHandler callbacks
     * instead.
     */
    fun onSuccess(result: T)

}

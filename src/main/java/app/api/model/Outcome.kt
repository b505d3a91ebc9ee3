package app.api.model

import app.api.error.ApiError

/**
 * Result of an operation.
 */
sealed class Outcome {
    /**
     * The operation succeeded.
     */
    object Success : Outcome()

    /**
     * An error occurred while handling the last operation.
     * @property error occurred
     */
    data class Error(val error: ApiError) : Outcome()
}

package app.api.model

import app.api.error.ApiError

/**
 * Either Success holding data or Error holding an ApiError, never both.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error<out T>(val error: ApiError) : Result<T>()
}

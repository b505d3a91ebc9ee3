package app.api.rx.model

import app.api.error.ApiError

/**
 * Either Success holding data or Failure holding an ApiError, never both.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Failure(val error: ApiError) : ApiResponse<Nothing>()
}

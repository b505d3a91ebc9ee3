package app.api.rx.model

import app.api.error.ApiError

/**
 * Either Complete or Failure holding an ApiError.
 */
sealed class CompletableApiResponse {
    object Complete : CompletableApiResponse()
    data class Failure(val error: ApiError) : CompletableApiResponse()
}

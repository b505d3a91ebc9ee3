package app.di.network

import app.api.error.ApiError
import com.cynoza.soulmates.api.model.response.error.Error

/**
 * A 4xx answer whose body listed at least one error.
 */
data class RequestError(val errors: List<Error>) : ApiError

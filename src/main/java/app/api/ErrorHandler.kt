/*
 * Request-failure callbacks split by kind; each defaults to doing nothing, so implementers
 * override only what they need.
 */
package app.api

import com.cynoza.soulmates.api.model.response.error.Error
import java.io.IOException
import retrofit2.Response

interface ErrorHandler {
    fun onIoError(exception: IOException) { }

    fun onError(throwable: Throwable) { }

    fun onApiErrors(errors: List<Error>) { }

    fun onResponseError(response: Response<*>) { }
}

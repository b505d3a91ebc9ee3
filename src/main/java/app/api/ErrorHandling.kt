/*
 * Routes a failure to one ErrorHandler callback. I/O failures go to onIoError. An HttpException
 * below status 500 goes to onApiErrors when its body parses into a non-empty error list, and
 * otherwise is logged and sent to onError. Statuses of 500 and up go to onResponseError, a missing
 * response goes to onError, and any other throwable is logged to Crashlytics and then sent to
 * onError.
 */
package app.api

import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.cynoza.soulmates.api.model.response.error.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException

fun Throwable.handle(handler: ErrorHandler) {
    when (this) {
        is HttpException -> handleHttpException(this, handler)
        is IOException -> handler.onIoError(this)
        else -> logAndHandle(this, handler)
    }
}

private fun logAndHandle(e: Throwable, handler: ErrorHandler) {
    Crashlytics.logException(e)
    handler.onError(e)
}

private fun handleHttpException(e: HttpException, handler: ErrorHandler) {
    val responseBody = e.response()
    val code = responseBody?.code()
    // A 404, for example, takes the body path, while a 503 falls to onResponseError with the raw
    // retrofit Response.
    if (code != null && code in 0 until 500) {
        handleHttpErrorBody(e, handler, responseBody?.errorBody())
    } else if (code == null) {
        handler.onError(IllegalStateException("Response is  null"))
    } else {
        handler.onResponseError(responseBody!!)
    }
}

private fun handleHttpErrorBody(e: HttpException, handler: ErrorHandler,
                                errorBody: ResponseBody?) {
    errorBody?.let {
        val errorResponse = parseErrorResponse(it)
        errorResponse?.let {
            val errors = it.errors
            if (errors != null && !errors.isEmpty()) {
                handler.onApiErrors(errors)
                return
            }
        }
    }
    // Reached when the body is absent, cannot be parsed or lists no errors, so the original
    // HttpException is reported instead.
    Crashlytics.logException(e)
    handler.onError(e)
}

private fun parseErrorResponse(errorBody: ResponseBody): ErrorResponse? {
    return try {
        Gson().fromJson<ErrorResponse>(errorBody.charStream(), ErrorResponse::class.java)
    } catch (e: Exception) {
        Crashlytics.logException(e)
        null
    }
}

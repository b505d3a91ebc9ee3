package app.api.rx

import app.api.error.ApiError
import app.api.error.Cancelled
import app.api.error.Idle
import app.api.error.UnknownError
import app.api.rx.model.ApiResponse
import app.api.rx.model.CompletableApiResponse
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException

abstract class ApiErrorHandler<T : Any>(private val parser: BodyParser<T>) {

    fun toApiError(throwable: Throwable): ApiError = when (throwable) {
        is HttpException -> toHttpApiError(throwable)
        is IOException -> Idle
        else -> UnknownError(throwable)
    }

    fun <T> toErrorResponse(throwable: Throwable): ApiResponse<T> = ApiResponse.Failure(toApiError(throwable))

    fun toCompletableError(throwable: Throwable): CompletableApiResponse =
        CompletableApiResponse.Failure(toApiError(throwable))

    /**
     * Only 4xx codes go to the subclass; 5xx always becomes Cancelled, and any other code becomes
     * UnknownError.
     */
    private fun toHttpApiError(httpException: HttpException): ApiError = when (httpException.code()) {
        in 400..499 -> handleHttpError(httpException)
        in 500..599 -> Cancelled
        else -> UnknownError(httpException)
    }

    protected open fun <T : Any> isValidBody(body: T): Boolean = true

    /**
     * A missing or unparseable error body, or one rejected by isValidBody, falls back to
     * UnknownError. string() consumes the body, so it can be read only once.
     */
    protected fun handleHttpException(exception: HttpException): ApiError =
        parseBody(exception.response()?.errorBody())
            ?.takeIf { isValidBody(it) }
            ?.let(::handleSuccess)
            ?: UnknownError(exception)

    private fun parseBody(body: ResponseBody?): T? = body?.string()?.let(::parseString)

    /**
     * Parser exceptions are reported through handleParseError, never rethrown.
     */
    private fun parseString(string: String): T? = try {
        parser.parse(string)
    } catch (e: Exception) {
        handleParseError(e)
        null
    }

    protected abstract fun handleSuccess(body: T): ApiError

    protected abstract fun handleParseError(exception: Exception)

    protected abstract fun handleHttpError(exception: HttpException): ApiError
}

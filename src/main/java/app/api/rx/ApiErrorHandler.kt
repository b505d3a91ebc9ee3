/*
 * Converts failures from network calls into ApiError values and wraps them as ApiResponse,
 * CompletableApiResponse or Outcome failures. Every wrapper goes through toApiError, which sorts
 * HTTP exceptions by status code, maps IOExceptions to NoInternet, and maps everything else to
 * UnknownError. For 4xx codes the error body is read and parsed by the injected parser. It becomes
 * a RequestError only when it lists errors, and otherwise falls back to UnknownError wrapping the
 * exception.
 */
package app.api.rx

import app.api.error.ApiError
import app.api.error.NoInternet
import app.api.error.ServerError
import app.api.error.UnknownError
import app.api.model.Outcome
import app.api.rx.model.ApiResponse
import app.api.rx.model.CompletableApiResponse
import app.di.network.ErrorResponseParser
import app.di.network.RequestError
import com.crashlytics.android.Crashlytics
import com.cynoza.soulmates.api.model.response.error.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.IOException

class ApiErrorHandler(private val parser: ErrorResponseParser) {

    /**
     * Any IOException, such as a socket timeout, maps to NoInternet whatever its actual cause.
     */
    fun toApiError(throwable: Throwable): ApiError = when (throwable) {
        is HttpException -> toHttpApiError(throwable)
        is IOException -> NoInternet
        else -> UnknownError(throwable)
    }

    fun <T> toErrorResponse(throwable: Throwable): ApiResponse<T> = ApiResponse.Failure(toApiError(throwable))

    fun toCompletableError(throwable: Throwable): CompletableApiResponse =
        CompletableApiResponse.Failure(toApiError(throwable))

    fun toOutcome(throwable: Throwable): Outcome = Outcome.Error(toApiError(throwable))

    /**
     * Only 4xx codes reach handleHttpError; 5xx always becomes ServerError, and any other code becomes
     * UnknownError.
     */
    private fun toHttpApiError(httpException: HttpException): ApiError = when (httpException.code()) {
        in 400..499 -> handleHttpError(httpException)
        in 500..599 -> ServerError
        else -> UnknownError(httpException)
    }

    /**
     * A null or empty errors list counts as invalid, so it yields UnknownError rather than an
     * empty RequestError.
     */
    private fun isValidBody(body: ErrorResponse): Boolean = !body.errors.isNullOrEmpty()

    /**
     * A missing response or error body, a failed or null parse, or an empty errors list all end in
     * UnknownError.
     */
    protected fun handleHttpException(exception: HttpException): ApiError =
        parseBody(exception.response()?.errorBody())
            ?.takeIf { isValidBody(it) }
            ?.let(::handleSuccess)
            ?: UnknownError(exception)

    /**
     * string() consumes the error body, so it can be read only once.
     */
    private fun parseBody(body: ResponseBody?): ErrorResponse? = body?.string()?.let(::parseString)

    /**
     * Parse failures are logged and swallowed, returning null so the caller falls back to
     * UnknownError.
     */
    private fun parseString(string: String): ErrorResponse? = try {
        parser.parse(string)
    } catch (e: Exception) {
        handleParseError(e)
        null
    }

    /**
     * orEmpty only satisfies nullability, since isValidBody has already required a non-empty list.
     */
    private fun handleSuccess(body: ErrorResponse): ApiError = RequestError(body.errors.orEmpty())

    private fun handleParseError(exception: Exception) = Crashlytics.logException(exception)

    private fun handleHttpError(exception: HttpException): ApiError = handleHttpException(exception)
}

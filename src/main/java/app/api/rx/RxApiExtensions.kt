/*
 * Rx adapters that turn Completable and Single results into response wrappers, with
 * mapErrorToApiResponse replacing any error by a value (for example from ApiErrorHandler) so
 * subscribers receive failures as data.
 */
package app.api.rx

import app.api.rx.model.ApiResponse
import app.api.rx.model.CompletableApiResponse
import io.reactivex.Completable
import io.reactivex.Single

fun Completable.completableToApiResponse(): Single<CompletableApiResponse> =
    toSingle<CompletableApiResponse> { CompletableApiResponse.Complete }

fun <T> Single<T>.toSuccessResponse(): Single<ApiResponse<T>> = map<ApiResponse<T>> {
    ApiResponse.Success(it)
}

/**
 * The emitted value is discarded, and only success is reported.
 */
fun <T> Single<T>.toCompletableResponse(): Single<CompletableApiResponse> = map<CompletableApiResponse> {
    CompletableApiResponse.Complete
}

/**
 * Apply after a success mapping so both paths emit the same wrapper type.
 */
fun <T> Single<T>.mapErrorToApiResponse(
    mapToApiResponse: (Throwable) -> T
): Single<T> = this.onErrorReturn { mapToApiResponse(it) }

/*
 * Retries an Rx source after re-authenticating. Only an HttpException with status 401 triggers a
 * login built from the stored credentials, and the new session id is saved before the source is
 * subscribed again. Any other error is passed on unchanged.
 */
package app.api

import app.api2.AppService
import app.session.CredentialsProvider
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

class SessionRefresher(private val appService: AppService,
                       private val credentialsProvider: CredentialsProvider) {

    fun <T> refreshAndRetrySingle(sourceSingle: Single<T>, exception: Throwable)
            : Single<T> {
        if (exception is HttpException && exception.code() == 401) {
            return appService.login(credentialsProvider.createLoginRequest())
                    .flatMap { response ->
                        credentialsProvider.setSessionId(response.result.sessionId)
                        // The source is subscribed only after setSessionId, so the retried request
                        // can carry the new session; a second 401 from it is returned as an error,
                        // not refreshed again.
                        sourceSingle
                    }
        } else {
            return Single.error(exception)
        }
    }

    fun refreshAndRetryCompletable(sourceCompletable: Completable, exception: Throwable): Completable {
        if (exception is HttpException && exception.code() == 401) {
            return appService.login(credentialsProvider.createLoginRequest())
                    .flatMapCompletable { response ->
                        credentialsProvider.setSessionId(response.result.sessionId)
                        sourceCompletable
                    }
        } else {
            return Completable.error(exception)
        }
    }

}

package app.network.interceptor

import app.session.CredentialsProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session id that login or registration returned as the "Session-Id" header, once
 * there is one.
 */
open class SessionInterceptor(private val credentialsProvider: CredentialsProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val sessionId = credentialsProvider.getSessionId() ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Session-Id", sessionId).build())
    }
}

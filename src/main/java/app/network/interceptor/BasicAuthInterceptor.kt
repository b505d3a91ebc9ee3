package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The versioned API's app-level credential is not in the code, so requests pass unchanged.
 */
class BasicAuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}

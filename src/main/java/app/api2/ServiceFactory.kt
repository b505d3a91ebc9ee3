/*
 * Builds the Retrofit services, each on its own OkHttpClient with a Gson converter and an RxJava 2
 * call adapter. AppService and MediaService share the versioned base URL and add the basic-auth
 * and session interceptors. RestService uses the bare host with AuthInterceptor, and the feedback
 * form client gets only logging. All four are created once, when the factory is constructed, from
 * shared interceptor instances.
 */
package app.api2

import app.network.interceptor.AuthInterceptor
import app.network.interceptor.BasicAuthInterceptor
import app.network.interceptor.SessionInterceptor
import app.session.CredentialsProvider
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ServiceFactory(private val gson: Gson,
                     credentialsProvider: CredentialsProvider) {

    /**
     * These fields must stay above the service fields, because Kotlin runs initialisers in
     * declaration order; a service moved above them would hand null interceptors to its builder.
     */
    private val loggingInterceptor: HttpLoggingInterceptor = createLoggingInterceptor()
    private val authInterceptor: SessionInterceptor = SessionInterceptor(credentialsProvider)
    private val credentialsInterceptor: AuthInterceptor = AuthInterceptor(credentialsProvider)
    private val defaultInterceptor = BasicAuthInterceptor()
    private val baseUrl = local("https://service.example/mobile/v1/")

    val appService = createAppService(baseUrl)
    val restService = createRestService(local("https://service.example"))
    val mediaService = createMediaService(baseUrl)
    val formService = createDocsService()

    private fun createDocsService(): FeedbackFormService {
        val builder = OkHttpClient.Builder()
        builder.addInterceptors(loggingInterceptor)
        return createRetrofit(builder.build(), local("https://docs.google.com/"))
                    .create(FeedbackFormService::class.java)
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor passes requests through without logging anything, and
        // raising the level here affects all four clients.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        return interceptor
    }

    private fun createAppService(url: String): AppService {
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so logging sees each
        // request before basic auth and the session are applied.
        builder.addInterceptors(loggingInterceptor, defaultInterceptor, authInterceptor)
        return createRetrofit(builder.build(), url).create(AppService::class.java)
    }

    private fun createMediaService(url: String): MediaService {
        // A timeout of 0 means no timeout in OkHttp, so large photo uploads are never cut off; the
        // other clients keep OkHttp's defaults.
        val builder = OkHttpClient.Builder()
                .writeTimeout(0, TimeUnit.MINUTES)
                .readTimeout(0, TimeUnit.MINUTES)
                .connectTimeout(0, TimeUnit.MINUTES)
        builder.addInterceptors(loggingInterceptor, defaultInterceptor, authInterceptor)
        return createRetrofit(builder.build(), url).create(MediaService::class.java)
    }

    private fun createRestService(url: String): RestService {
        val builder = OkHttpClient.Builder()
        builder.addInterceptors(loggingInterceptor, credentialsInterceptor)
        return createRetrofit(builder.build(), url).create(RestService::class.java)
    }

    /**
     * With the system property soulmates.server set (e.g. http://127.0.0.1:8080), every service
     * goes to that server: it takes the place of the scheme and host of the given URL.
     */
    private fun local(url: String): String = System.getProperty("soulmates.server")
            ?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

    /**
     * The Gson here is the injected instance, so any type adapters registered on it apply to every
     * service.
     */
    private fun createRetrofit(client: OkHttpClient, url: String): Retrofit {
        val callAdapter = RxJava2CallAdapterFactory.create()
        val converter = GsonConverterFactory.create(gson)
        val builder = Retrofit.Builder()

        builder.baseUrl(url)
        builder.client(client)
        builder.addCallAdapterFactory(callAdapter)
        builder.addConverterFactory(converter)

        return builder.build()
    }

    private fun OkHttpClient.Builder.addInterceptors(vararg interceptors: Interceptor)
            : OkHttpClient.Builder {
        interceptors.forEach {
            addInterceptor(it)
        }
        return this
    }

}

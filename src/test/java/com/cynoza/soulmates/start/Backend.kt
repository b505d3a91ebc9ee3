package com.cynoza.soulmates.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.injection.AppModule
import app.injection.PrefsModule
import app.session.CredentialsProvider
import com.cynoza.soulmates.api.model.request.RegisterRequest
import com.cynoza.soulmates.app.SoulMatesApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.GregorianCalendar

/** The server from stubs/ on a free port, and the app's own API parts, built as its component builds them. */
object Backend {
    fun start() {
        forgetJobSchedulers()
        System.setProperty("soulmates.server", "http://127.0.0.1:${server.Server.start(0)}")
    }

    fun stop() = server.Server.stop()

    private val app get() = RuntimeEnvironment.getApplication() as SoulMatesApplication

    fun credentials() = PrefsModule().run {
        CredentialsProvider(provideCredentialsPrefs(app), provideAuthorizationPrefs(app))
    }

    fun api() = AppModule().run { provideApiClient(provideCommunication(provideGson(), credentials()), credentials()) }

    /** Registers a member through the API, as the registration screen does; returns its session id. */
    fun register(username: String, password: String = "secret123") = api().register(RegisterRequest(
        "$username@mail.example", username, password, "Man", "Woman", 25, 35,
        GregorianCalendar(1990, 4, 12).time, "United Kingdom", "gb-sw1a", null, false
    )).blockingGet().result.sessionId
}

/** JobIntentService keeps the job scheduler of the first test that enqueued work in a static map: each test gets its own. */
private fun forgetJobSchedulers() = (androidx.core.app.JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer")
    .apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

/** Runs the main looper, its clock keeping pace, until the condition holds (the app's calls answer on it), for up to thirty seconds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
}

/** The texts the activity shows now, in screen order. */
fun Activity.shownTexts(): List<String> = window.decorView.texts()

private fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOfNotNull((text?.takeIf { it.isNotBlank() } ?: hint)?.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

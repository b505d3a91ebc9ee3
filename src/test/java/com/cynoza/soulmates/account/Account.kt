package com.cynoza.soulmates.account

import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.core.app.JobIntentService
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.splash.SplashActivity
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/** Keeps the work that JobIntentService enqueues (the stock shadow drops it), so a test can run it as the system would. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class KeptWork : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    init {
        queue.clear()
    }

    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        queue += job.service.className to work.intent
        return super.enqueue(job, work)
    }

    companion object {
        private val queue = mutableListOf<Pair<String, Intent>>()

        /** Runs each enqueued piece of work in its own service, then lets its broadcast arrive. */
        fun run() {
            waitUntil { queue.isNotEmpty() }
            while (queue.isNotEmpty()) {
                val (name, intent) = queue.removeAt(0)
                val service = Robolectric.buildService(Class.forName(name).asSubclass(Service::class.java)).create().get()
                JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                    .apply { isAccessible = true }.invoke(service, intent)
            }
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
    }
}

/** Registers a member and stores its session as the login screen does; returns the session id. */
fun signIn(username: String, password: String = "secret123"): String =
    Backend.register(username, password).also { Backend.credentials().saveCredentials(it, username, password) }

/** Passes through the launcher screen, which loads the signed-in member's profile. */
fun loadProfile() {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
}

/** Types into a LabelValueView's field and moves the focus away, as the user does. */
fun View.typeAndLeave(text: String) {
    val field = findViewById<EditText>(R.id.valueEditText)
    field.setText(text)
    field.onFocusChangeListener.onFocusChange(field, false)
}

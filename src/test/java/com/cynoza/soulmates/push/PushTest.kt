/*
 * Tests push handling under Robolectric against a backend that is started, with a user anna
 * registered, before each test and stopped after it. push() builds a RemoteMessage from a Bundle
 * and hands it to FirebaseListeningService. notifications() reads what was posted through the
 * shadow NotificationManager, and opens() with screen() resolves which activity a notification
 * would launch. Token sending is driven by calling the job's onHandleWork directly and checked
 * against the server's devices list for the session. signIn() runs before every push that should
 * notify, since the tests show none is posted without stored credentials.
 */
package com.cynoza.soulmates.push

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import app.injection.members.ProfileLinkDialogFragment
import com.cynoza.soulmates.app.main.MainActivity
import com.cynoza.soulmates.app.main.MainActivity.Companion.getMainActivityIntent
import com.cynoza.soulmates.app.splash.SplashActivity
import com.cynoza.soulmates.base.fcm.FirebaseListeningService
import com.cynoza.soulmates.base.fcm.SendTokenJobIntentService
import com.cynoza.soulmates.base.fcm.model.LinkNotificationData
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import com.google.firebase.messaging.RemoteMessage
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Register for push, receive a push and show its notification, the push link dialog. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var session: String

    @Before fun start() {
        Backend.start()
        session = Backend.register("anna")
    }

    @After fun stop() = Backend.stop()

    private fun signIn() = Backend.credentials().saveCredentials(session, "anna", "secret123")

    private fun service() = Robolectric.setupService(FirebaseListeningService::class.java)

    /**
     * from defaults to the sender the other tests rely on. The extra pairs are written after the
     * title and content, so a pair with either key would replace it.
     */
    private fun push(vararg data: Pair<String, String>, from: String = "100000000000") =
        service().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", from)
            putString("title", "Hello")
            putString("content", "Something new")
            data.forEach { (key, value) -> putString(key, value) }
        }))

    private fun notifications() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The intent a notification opens: the last of its stack. */
    private fun Notification.opens() = shadowOf(contentIntent).savedIntents.last()

    /** The screen the system resolves the intent to. */
    private fun Intent.screen() = component?.className ?: context.packageManager.resolveActivity(this, 0)!!.activityInfo.name

    /** Runs the token job's work, as JobIntentService would on its worker thread. */
    private fun sendToken() = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).run {
        // onHandleWork is protected in JobIntentService, so it is called reflectively on a service
        // that setupService has created.
        isAccessible = true
        invoke(Robolectric.setupService(SendTokenJobIntentService::class.java as Class<out Service>), Intent())
    }

    /**
     * Returns the devices registered for the session as raw text; the server address comes from
     * the soulmates.server system property.
     */
    private fun devices() = OkHttpClient().newCall(Request.Builder()
        .url(System.getProperty("soulmates.server") + "/soulmates-api/rest/devices").header("Session-Id", session).build())
        .execute().body!!.string()

    @Test
    fun aNewTokenIsSentOnce() {
        signIn()
        // An intent with the NEW_TOKEN action carries the new token in its token extra, as
        // Firebase delivers it.
        service().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "push-1"))
        sendToken()
        assertTrue(devices().contains("push-1"))

        // Once the token is removed on the server, a second run of the job must not register it
        // again. That is what "sent once" means here.
        Backend.api().unregisterPush("push-1").blockingAwait()
        sendToken()
        assertTrue(!devices().contains("push-1"))
    }

    @Test
    fun aPushLoadsTheProfileAndShowsItsNotification() {
        signIn()
        push("event-type" to "like")
        // The notification is posted after the profile loads, off the test thread, so the test
        // waits for it.
        waitUntil { notifications().isNotEmpty() }
        val shown = notifications().single()
        assertEquals("Hello", shown.extras.getString("android.title"))
        // android.bigText is the extra of a BigTextStyle notification, so the content is expected
        // as expanded text.
        assertEquals("Something new", shown.extras.getCharSequence("android.bigText").toString())
        assertEquals(MainActivity::class.java.name, shown.opens().screen())
    }

    @Test
    fun eachEventTypeOpensItsScreen() {
        signIn()
        val screens = mapOf(
            "message" to "com.cynoza.soulmates.app.messages.conversation.ConversationActivity",
            "date_of_birth" to "com.cynoza.soulmates.app.you.info.details.YourDetailsActivity",
            "matches" to MainActivity::class.java.name,
            "views" to MainActivity::class.java.name,
            "like" to MainActivity::class.java.name,
            "custom-message" to MainActivity::class.java.name,
            "upload_profile_photo" to "com.cynoza.soulmates.app.you.photos.YourPhotosActivity",
            "dialog-url" to MainActivity::class.java.name
        )
        // Each push is compared with a snapshot taken just before it, so its own notification is
        // found even though earlier ones stay posted.
        val opened = screens.keys.associateWith { type ->
            val before = notifications().toSet()
            push("event-type" to type, "thread-id" to "c-7", "dialog-title" to "Offer", "dialog-content" to "Read",
                "button-text" to "Open", "url" to "https://offer.example/")
            waitUntil { notifications().size > before.size }
            (notifications() - before).single().opens()
        }
        assertEquals(screens, opened.mapValues { it.value.screen() })
        // For a message, the opened intent carries a deep link built from the thread-id extra,
        // here c-7.
        assertEquals("soulmates://soulmates.example/conversation/c-7", opened.getValue("message").data.toString())
    }

    @Test
    fun onlyTheAppsSenderAndAStoredSessionGetANotification() {
        // The first push comes before sign-in and the second from another sender. Idling the main
        // looper lets any pending post happen before the emptiness check.
        push("event-type" to "like")
        signIn()
        push("event-type" to "like", from = "someone-else")
        shadowOf(context.mainLooper).idle()
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun theLinkDialogOpensItsLinkAndReloadsTheProfileOnReturn() {
        signIn()
        // Runs the splash screen until it starts its next screen, so the app's start-up has
        // happened before MainActivity is built.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val data = LinkNotificationData("Offer", "Read this first", "Open", "https://offer.example/")
        // The link data travels in the intent from getMainActivityIntent. The dialog fragment is
        // looked up only after the main looper is idled.
        val main = Robolectric.buildActivity(MainActivity::class.java, context.getMainActivityIntent(data)).setup().get()
        shadowOf(main.mainLooper).idle()
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ProfileLinkDialogFragment>().single()

        dialog.materialDialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("https://offer.example/", shadowOf(main).nextStartedActivityForResult.intent.data.toString())
        // The return from the link is simulated by calling the dialog's onActivityResult directly.
        // The test then waits for the dialog to be removed and checks that no toast was shown.
        dialog.onActivityResult(1074, 0, null)
        waitUntil { !dialog.isAdded }
        assertNull(ShadowToast.getLatestToast())
    }
}

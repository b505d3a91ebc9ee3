package com.cynoza.soulmates.start

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): the server from stubs/ on 127.0.0.1, the launcher activity under Robolectric pointed
 * at it, and the screen it opens with what that screen shows. Not matched by surefire's default includes.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        Backend.start()
        println("Server: " + System.getProperty("soulmates.server"))
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0
        ).single().activityInfo.name
        val splash = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java)).setup().get()
        println("Launcher: $launcher")
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        println("Opened: ${screen.javaClass.name}")
        println("Shows: " + screen.shownTexts().joinToString(" | "))
        Backend.stop()
    }
}

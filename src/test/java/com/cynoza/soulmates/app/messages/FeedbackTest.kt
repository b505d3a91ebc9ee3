/*
 * Shows the rate prompt on a plain AppCompatActivity host, taps the third star and follows the
 * started FeedbackActivity through sending. The form's single CustomButtonView stays disabled
 * while its single EditText is empty. After the click the form finishes, a toast thanks the member
 * and the server's FEEDBACK list holds one entry with both the rating and the text.
 */
package com.cynoza.soulmates.app.messages

import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.injection.fields.RateDialog
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.main.allOf
import com.cynoza.soulmates.base.feedback.FeedbackActivity
import com.cynoza.soulmates.base.ui.CustomButtonView
import com.cynoza.soulmates.start.Backend
import com.cynoza.soulmates.start.waitUntil
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Three stars in the rate prompt open the feedback form; its text goes to the form host, which keeps it. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * Started in init so the server is up before the test builds any activity; stop ends it after
     * each test.
     */
    init {
        Backend.start()
    }

    @After
    fun stop() = Backend.stop()

    /**
     * Reads the server's static FEEDBACK list by reflection; the cast expects one JsonObject for
     * each feedback sent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun kept() = Class.forName("server.Accounts").getDeclaredField("FEEDBACK")
        .apply { isAccessible = true }.get(null) as List<JsonObject>

    @Test
    fun aLowRatingOpensTheFormAndItsTextIsKeptWithTheRating() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RateDialog.create().show(host.supportFragmentManager)
        // The dialog fragment is added through a fragment transaction that runs later, so the test
        // waits before looking it up.
        waitUntil { host.supportFragmentManager.fragments.isNotEmpty() }
        (host.supportFragmentManager.fragments.single() as RateDialog).materialDialog
            .findViewById<ImageView>(R.id.thirdStarImageView).performClick()
        waitUntil { shadowOf(host).peekNextStartedActivity() != null }

        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val send = form.window.decorView.allOf(CustomButtonView::class.java).single()
        // The button starts disabled while the field is empty, which gives the enabled check below
        // its baseline.
        waitUntil { !send.isEnabled }
        form.window.decorView.allOf(EditText::class.java).single().setText("More members nearby, please")
        waitUntil { send.isEnabled }
        send.performClick()
        waitUntil { form.isFinishing }
        assertEquals("Thank you for the feedback", ShadowToast.getTextOfLatestToast())
        val feedback = kept().single()
        // The rating is kept as the string "3", matching the third star.
        assertEquals("3", feedback["rating"].asString)
        assertEquals("More members nearby, please", feedback["text"].asString)
    }
}

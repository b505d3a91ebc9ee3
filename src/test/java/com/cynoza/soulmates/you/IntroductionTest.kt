/*
 * Robolectric test of IntroductionActivity, walked page by page through its save buttons. The
 * photo page goes through a real CropImageActivity. Afterwards the test checks the subscription
 * offer, the activity result and what reached the server. The page extension reads the ViewPager's
 * current item. save() clicks the save button of the one resumed, user-visible page fragment.
 * After a save that changes something, the test waits on the page index with waitUntil instead of
 * asserting at once.
 */
package com.cynoza.soulmates.you

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.introduction.IntroductionActivity
import com.cynoza.soulmates.app.introduction.subscription.IntroSubscriptionActivity
import com.cynoza.soulmates.app.member.QueuedJobs
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.member.profile.ProfileMapper
import com.cynoza.soulmates.base.selects.single.SelectActivity
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.start.waitUntil
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** The introduction after registering: its four pages (the photo through the cropper), saved as they are left, then the subscription offer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class IntroductionTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    /**
     * The pager's current index, starting from 0. The test expects 1, 2 and 3 as the pages are
     * saved.
     */
    private val IntroductionActivity.page get() = findViewById<ViewPager>(R.id.nonSwipeableViewPager).currentItem

    /** Taps save on the page shown now. */
    private fun IntroductionActivity.save() {
        // Pager fragments next to the shown one can also be resumed, so userVisibleHint narrows
        // them down to the shown page. single() throws if none or more than one remain.
        val pages = supportFragmentManager.fragments.filter { it.isResumed && it.userVisibleHint }
        pages.single().requireView().findViewById<android.view.View>(R.id.saveButton).performClick()
    }

    @Test
    fun savesEachChangedPageSkipsTheUnchangedOnesAndEndsWithTheSubscriptionOffer() {
        val intro = Robolectric.buildActivity(IntroductionActivity::class.java).setup().get()
        intro.save() // nothing picked: no call, straight on
        // With nothing changed, the pager is already on page 1 right after the click, without
        // waiting.
        assertEquals(1, intro.page)

        // Relationship status goes through the single-select picker, while the job title is
        // written straight into its LabelValueView.
        intro.pick(intro.findViewById(R.id.relationshipStatusView), SelectActivity::class.java) { choose("Divorced") }
        intro.findViewById<LabelValueView>(R.id.jobTitleView).valueText = "Gardener"
        intro.save()
        // This save carries changes, so the move to page 2 is waited for rather than asserted.
        waitUntil { intro.page == 2 }
        intro.findViewById<android.view.View>(R.id.selectPhotoButton).performClick()
        // The photo button starts the cropper for a result. That intent is used to build a
        // CropImageActivity so the cropper's own flow runs.
        val crop = shadowOf(intro).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        // A 10-byte temporary file, deleted when the JVM exits, is the image returned to the
        // cropper.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(10)); deleteOnExit() }
        // The cropper starts its own activity for a result. Answering it with RESULT_OK and the
        // file's Uri lets the cropper set its result.
        shadowOf(cropper).receiveResult(shadowOf(cropper).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The cropper's result code and intent are handed back to the introduction under the
        // intent it started the cropper with.
        shadowOf(intro).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        intro.save()
        waitUntil { intro.page == 3 }
        intro.findViewById<EditText>(R.id.storyEditText).setText("I love long walks")
        intro.save()
        // The story page is the last one, so the wait is on a started activity, not on a page
        // index.
        waitUntil { shadowOf(intro).peekNextStartedActivityForResult() != null }

        val offer = shadowOf(intro).nextStartedActivityForResult
        assertEquals(IntroSubscriptionActivity::class.java.name, offer.intent.component!!.className)
        // Cancelling the offer must still finish the introduction with RESULT_OK.
        shadowOf(intro).receiveResult(offer.intent, Activity.RESULT_CANCELED, null)
        assertTrue(intro.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(intro).resultCode)

        // bodyType was never picked, so it must stay null while the edited fields hold their
        // values. The photo check only needs a non-null URL.
        val profile = ProfileMapper().toProfile(members.api.getProfile().blockingGet())
        assertNull(profile.about!!.bodyType)
        assertEquals("Divorced", profile.about!!.relationshipStatus)
        assertEquals("Gardener", profile.educationAndCareer!!.jobTitle)
        assertEquals("I love long walks", profile.story)
        assertNotNull(members.api.getProfilePhotos().blockingGet().result.profilePhoto.profilePhotoUrl)
    }
}

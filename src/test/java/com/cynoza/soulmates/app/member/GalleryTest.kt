/*
 * Covers the photo pager on a member profile and the full-screen GalleryActivity it starts.
 * tapPhoto clicks the pager's first page, checks the request code of the started activity and
 * returns its intent with the enabled flag of each image passed under "images". The first test
 * builds the gallery from that intent, changes its page and hands the result back to the profile;
 * the second checks which of bob's photos alice may see.
 */
package com.cynoza.soulmates.app.member

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cynoza.soulmates.R
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.api.model.response.image.UserImage
import com.cynoza.soulmates.app.member.profile.MemberProfileActivity
import com.cynoza.soulmates.app.member.profile.gallery.GalleryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gallery and its lock: the profile's photos, full screen from a tap, with the position brought back. */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    private fun MemberProfileActivity.pager() = view<ViewPager>(R.id.galleryViewPager)

    /** Taps the shown photo; returns the enabled flags of the images that the full-screen gallery was given. */
    private fun MemberProfileActivity.tapPhoto(): Pair<android.content.Intent, List<Boolean>> {
        // getChildAt(0) is the first page view the pager has attached.
        pager().getChildAt(0).performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        // The gallery is started for a result; receiveResult below finds this request again
        // through the same intent.
        assertEquals(1009, started.requestCode)
        return started.intent to started.intent.getParcelableArrayListExtra<UserImage>("images")!!.map { it.enable }
    }

    @Test
    fun ownPhotosOpenFullScreenAndThePositionComesBack() {
        // After two uploads, alice's own pager is expected to hold 3 pages, and the gallery 3
        // images.
        repeat(2) { members.uploadGalleryPhoto() }
        val profile = members.openProfile(members.alice)
        waitUntil { profile.view<View>(R.id.memberProfileView).isShown && profile.pager().adapter!!.count == 3 }
        // The bottom actions are gone on one's own profile.
        assertEquals(View.GONE, profile.view<View>(R.id.bottomActionsLayout).visibility)

        val (intent, enabled) = profile.tapPhoto()
        assertEquals(listOf(true, true, true), enabled)
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
        assertEquals(3, gallery.findViewById<ViewPager>(R.id.galleryViewPager).adapter!!.count)
        // Moving to page 2 and pressing back finishes with RESULT_OK and a result intent that
        // carries the position.
        gallery.findViewById<ViewPager>(R.id.galleryViewPager).currentItem = 2
        gallery.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)

        // The result is delivered by hand, since Robolectric does not pass results between the two
        // activities; the pager then shows page 2.
        shadowOf(profile).receiveResult(intent, Activity.RESULT_OK, shadowOf(gallery).resultIntent)
        assertEquals(2, profile.pager().currentItem)
    }

    @Test
    fun membersGalleryIsLockedWithoutASubscription() {
        // The uploads run under bob's session, so the photos are his.
        members.acting(members.bob) { repeat(2) { members.uploadGalleryPhoto() } }
        val profile = members.openProfile(members.bob)
        waitUntil { profile.view<View>(R.id.memberProfileView).isShown }

        assertEquals(2, profile.pager().adapter!!.count)
        // Bob's pager shows 2 pages, yet 3 images reach the gallery and only the first is enabled
        // for alice.
        assertEquals(listOf(true, false, false), profile.tapPhoto().second)
    }
}

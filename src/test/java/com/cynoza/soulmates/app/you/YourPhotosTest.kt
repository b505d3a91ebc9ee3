/*
 * Tests YourPhotosActivity under Robolectric against the server reached through members.api.
 * open() seeds the ProfileManager with the member's current gallery and profile photo before
 * building the screen. pick() answers the image cropper with a temporary file, and dialog() waits
 * for the next MaterialDialog. Each test then checks the outcome on the server, and uses bobSees()
 * for what another member can see. The server is stopped after each test.
 */
package com.cynoza.soulmates.app.you

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.service.ProfileManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.member.view
import com.cynoza.soulmates.app.you.account.username.UpdateUsernameJobIntentService
import com.cynoza.soulmates.app.you.photos.YourPhotosActivity
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Profile photo and gallery photos on YourPhotosActivity, with the audience, the nine-photo limit and code 3. */
@RunWith(RobolectricTestRunner::class)
class YourPhotosTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    /** Opens the screen with the photos the app keeps after sign-in. */
    private fun open(): YourPhotosActivity {
        // The ProfileManager is taken from a service's accountManager and filled before the
        // activity is built, so the screen starts from the server's current photos.
        val manager = Robolectric.setupService(UpdateUsernameJobIntentService::class.java).accountManager as ProfileManager
        manager.photos = members.api.getGalleries().blockingGet().result.gallery
        manager.profilePhoto = members.api.getProfilePhotos().blockingGet().result.profilePhoto
        return Robolectric.buildActivity(YourPhotosActivity::class.java).setup().get()
    }

    /** Answers the cropper the screen started with a picked image of that many bytes. */
    private fun pick(screen: Activity, bytes: Int = 10) {
        // The file holds only zero bytes; its size is what matters, and deleteOnExit removes it
        // when the JVM exits.
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(ByteArray(bytes)); deleteOnExit() }
        // There are two hops: the screen starts the cropper, and the cropper starts a content
        // picker. Results are delivered by hand from the inside out, first to the cropper and then
        // to the screen.
        val crop = shadowOf(screen).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        val picker = shadowOf(cropper).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(cropper).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    }

    private fun dialog(): MaterialDialog {
        // Waits until the latest dialog is showing; the cast below fails if that dialog is not a
        // MaterialDialog.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    private fun profilePhoto() = members.api.getProfilePhotos().blockingGet().result.profilePhoto.profilePhotoUrl

    private fun gallery() = members.api.getGalleries().blockingGet().result.gallery

    /**
     * Bob asks for alice's gallery, so the count is how many of her photos he is allowed to see.
     */
    private fun bobSees() = members.acting(members.bob) { getUserGallery(members.alice.id!!).blockingGet().result.gallery.size }

    private fun YourPhotosActivity.grid() = view<RecyclerView>(R.id.recyclerView)

    @Test
    fun uploadsTheProfilePhotoThenDeletesItFromItsDialog() {
        val screen = open()
        screen.view<View>(R.id.profilePhotoImageView).performClick()
        pick(screen)
        waitUntil { profilePhoto() != null && !screen.view<View>(R.id.progressBar).isShown }

        screen.view<View>(R.id.profilePhotoImageView).performClick()
        dialog().findViewById<View>(R.id.deletePhotoButton).performClick()
        waitUntil { profilePhoto() == null }
    }

    @Test
    fun addsAPhotoForMembersAliceLikesThenShowsItToEveryone() {
        val screen = open()
        screen.view<View>(R.id.galleryPhotoImageView).performClick()
        pick(screen)
        // The negative button of the dialog that follows the pick leaves the photo private, as the
        // assertions below confirm.
        dialog().getActionButton(WhichButton.NEGATIVE).performClick()
        // Three items means the new photo plus the two other grid items; the replace test finds 2
        // items once its only photo is deleted.
        waitUntil { screen.grid().adapter!!.itemCount == 3 }
        waitUntil { "Gallery photos (1)" in screen.shownTexts() }
        assertEquals("private", gallery().single().audience)
        assertEquals(0, bobSees())

        waitUntil { screen.grid().findViewHolderForAdapterPosition(1) != null }
        // The test treats position 1 as the photo tile. Tapping it opens the photo's dialog, and
        // the visibility button there leads to a second dialog whose positive button makes the
        // photo public.
        screen.grid().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog().findViewById<View>(R.id.photoVisibilityButton).performClick()
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil { gallery().single().audience == "public" }
        assertEquals(1, bobSees())
    }

    @Test
    fun replacesAGalleryPhotoThenDeletesIt() {
        members.uploadGalleryPhoto()
        val first = gallery().single().id
        val screen = open()
        // Used twice. The wait keeps the tap from landing while the progress bar shows or before
        // row 1 is laid out.
        val tapPhoto = {
            waitUntil { !screen.view<View>(R.id.progressBar).isShown && screen.grid().findViewHolderForAdapterPosition(1) != null }
            screen.grid().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        tapPhoto()
        dialog().findViewById<View>(R.id.replacePhotoButton).performClick()
        pick(screen)
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        // A replacement gets a new id, so the wait ends only when the single photo on the server
        // is no longer the first one.
        waitUntil { gallery().singleOrNull()?.id.let { it != null && it != first } }

        tapPhoto()
        dialog().findViewById<View>(R.id.deletePhotoButton).performClick()
        waitUntil { screen.grid().adapter!!.itemCount == 2 }
        assertEquals(0, gallery().size)
    }

    @Test
    fun theNinthPhotoClosesTheAddTile() {
        // Nine uploads reach the gallery limit, so the add tile must not be clickable.
        repeat(9) { members.uploadGalleryPhoto() }
        assertFalse(open().view<View>(R.id.galleryPhotoImageView).isClickable)
    }

    @Test
    fun anImageOverFiveMegabytesIsRefusedAsTooLarge() {
        val screen = open()
        screen.view<View>(R.id.profilePhotoImageView).performClick()
        // One byte over 5 MiB: 5 * 1024 * 1024 + 1 = 5,242,881 bytes, the smallest size the test
        // expects to be refused.
        pick(screen, 5 * 1024 * 1024 + 1)
        // Laid out before the test ends, so no pending layout of it outlives the test.
        val snackbar = { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        waitUntil { snackbar()?.takeIf { it.isLaidOut }?.text == "Profile photo\nThe image is too large" }
        // The refusal must leave the server without a profile photo.
        assertNull(profilePhoto())
    }
}

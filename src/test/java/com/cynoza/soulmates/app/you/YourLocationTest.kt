/*
 * Tests the own-location screen under Robolectric with two shadows. One is QueuedJobs, whose
 * queued work the tests run by calling QueuedJobs.run(). The other is a geocoder that places every
 * coordinate in Manchester M1. Each test opens YourLocationActivity through open(), drives the
 * postcode picker, the visible-name list or the device position, and reads what was saved back
 * from the server through location(). Every controller is kept in screens so the teardown can
 * destroy it after stopping the server.
 */
package com.cynoza.soulmates.app.you

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.member.QueuedJobs
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.member.profile.ProfileMapper
import com.cynoza.soulmates.app.member.view
import com.cynoza.soulmates.app.you.location.YourLocationActivity
import com.cynoza.soulmates.app.you.location.name.VisibleLocationActivity
import com.cynoza.soulmates.app.you.location.name.LocationNameActivity
import com.cynoza.soulmates.app.you.location.prompt.SubscriptionPromptDialog
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationActivity
import com.cynoza.soulmates.base.map.MapFragment
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/** Own location with its prompt, the visible location name, the device position on the map. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class, YourLocationTest.ManchesterGeocoder::class])
class YourLocationTest {
    private val members = TwoMembers()

    /**
     * Filled by open(); stop() destroys each controller in it.
     */
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<YourLocationActivity>>()

    /** Closes the screens, whose receivers would otherwise stay registered with the process-wide broadcast manager. */
    @After
    fun stop() = server.Server.stop().also { screens.forEach { it.destroy() } }

    /** Every point lies in Manchester's M1. */
    @Implements(Geocoder::class)
    class ManchesterGeocoder {
        /**
         * Robolectric calls this in place of Geocoder.getFromLocation. It ignores max and returns
         * one address that keeps the queried coordinates, so any position resolves to postcode M1,
         * Manchester, United Kingdom.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int) = listOf(Address(Locale.UK).also {
            it.postalCode = "M1"; it.locality = "Manchester"; it.countryName = "United Kingdom"
            it.latitude = latitude; it.longitude = longitude
        })
    }

    /**
     * Fetches the profile through members.api and maps it, so assertions see what the server saved
     * rather than what a screen shows. The !! fails the test if the profile has no location.
     */
    private fun location() = ProfileMapper().toProfile(members.api.getProfile().blockingGet()).location!!

    /**
     * The controller is registered before setup, so stop() destroys it even if setup or the wait
     * fails. Waiting for the country row means the screen has shown the stored location before a
     * test acts on it.
     */
    private fun open() = Robolectric.buildActivity(YourLocationActivity::class.java).also { screens += it }.setup().get().also { screen ->
        waitUntil { screen.view<LabelValueView>(R.id.countryView).valueText == "United Kingdom" }
    }

    /** Picks a place on the postcode screen the row opens, hands it back and runs the update it starts. */
    private fun YourLocationActivity.pickLocation(choose: PostCodeLocationActivity.() -> Unit) {
        view<View>(R.id.postcodeView).performClick()
        // The recorded intent does two jobs: it builds the picker, which then gets the extras the
        // screen sent, and it routes the result back afterwards.
        val started = shadowOf(this).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(PostCodeLocationActivity::class.java, started.intent).setup().get()
        picker.choose()
        picker.view<View>(R.id.updateLocationButton).performClick()
        // Robolectric does not pass results between activities built separately, so the picker's
        // result code and intent are delivered by hand. QueuedJobs.run() then runs the work that
        // result queued.
        shadowOf(this).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        QueuedJobs.run()
    }

    @Test
    fun aNewPostcodeIsSavedByItsIdAndANonSubscriberIsAskedToSubscribe() {
        val screen = open()
        screen.pickLocation {
            val field = view<AutoCompleteTextView>(R.id.autocompleteTextView)
            field.setText("N1")
            // Suggestions arrive asynchronously. Calling the click listener for position 0 before
            // the adapter has rows would choose nothing.
            waitUntil { field.adapter.count > 0 }
            field.onItemClickListener.onItemClick(null, null, 0, 0)
        }
        waitUntil { screen.supportFragmentManager.fragments.any { it is SubscriptionPromptDialog } }
        // The saved id pairs the country code with the postcode in lower case, so N1 in the United
        // Kingdom is stored as gb-n1.
        assertEquals("gb-n1", location().id)
    }

    @Test
    fun theChosenVisibleNameIsSavedAndShownBesideThePostcode() {
        val screen = open()
        val postcode = screen.view<LabelValueView>(R.id.postcodeView).valueText
        screen.view<View>(R.id.showLocationView).performClick()
        val names = Robolectric.buildActivity(VisibleLocationActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val list = names.view<RecyclerView>(R.id.recyclerView)
        // Both conditions are needed. The count can reach 3 before the RecyclerView has laid out
        // row 1, and findViewHolderForAdapterPosition returns null until it has.
        waitUntil { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { names.isFinishing }
        assertEquals("Location name updated", ShadowToast.getTextOfLatestToast())
        // Read from the server, which shows the choice was saved and not only displayed.
        assertEquals("Greater London", location().locationName)
        waitUntil { screen.view<LabelValueView>(R.id.showLocationView).valueText == "Greater London" }
        // Choosing a name must leave the postcode row unchanged.
        assertEquals(postcode, screen.view<LabelValueView>(R.id.postcodeView).valueText)
    }

    @Test
    fun theDevicePositionIsMarkedOnTheMapAndSavedByItsCoordinates() {
        // Granted before the screen opens, so asking for the device position meets no denial.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = open()
        screen.pickLocation {
            view<View>(R.id.yourLocationButton).performClick()
            // The shadow LocationManager hands this fix to its listeners. ManchesterGeocoder then
            // resolves it, which is why the field is expected to read M1.
            shadowOf(getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = 53.48; it.longitude = -2.24
            })
            waitUntil { view<View>(R.id.updateLocationButton).isEnabled }
            assertEquals("M1", view<AutoCompleteTextView>(R.id.autocompleteTextView).text.toString())
            // MapFragment holds a SupportMapFragment under the same id in its child fragment
            // manager. The markers and camera are read from that inner fragment.
            val map = (supportFragmentManager.findFragmentById(R.id.mapFragment) as MapFragment)
                .childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
            assertEquals(listOf(LatLng(53.48, -2.24)), map.map.markers.map { it.position })
            assertEquals(8f, map.map.camera!!.zoom)
        }
        waitUntil { location().geolocation?.latitude == 53.48 }
        // A position taken from the device is saved by its coordinates only, so the place id stays
        // null.
        assertNull(location().id)

        // Without a place id there are no names to choose from: the row shows the saved name, and a tap closes it.
        waitUntil { screen.view<LabelValueView>(R.id.showLocationView).valueText == location().locationName }
        screen.view<View>(R.id.showLocationView).performClick()
        // With no place id, the row starts LocationNameActivity rather than
        // VisibleLocationActivity; its intent comes from the recorded start.
        val name = Robolectric.buildActivity(LocationNameActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(location().locationName, name.view<TextView>(R.id.locationNameView).text.toString())
        name.view<View>(R.id.locationNameView).performClick()
        assertTrue(name.isFinishing)
    }

    @Test
    fun aDeniedPermissionIsReportedAndAGrantedOneBringsThePosition() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(PostCodeLocationActivity::class.java,
            Intent(app, PostCodeLocationActivity::class.java).putExtra("country", "United Kingdom").putExtra("only_postcode", true)).setup()
        val picker = controller.get()
        // The permission answer goes to the headless fragment the map adds under this tag, and
        // onRequestPermissionsResult is called on that fragment directly.
        val headless = (picker.supportFragmentManager.findFragmentById(R.id.mapFragment) as MapFragment)
            .childFragmentManager.findFragmentByTag("location_headless_fragment")!!
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // Waiting for the request first means the denial below answers a request the picker
        // actually made.
        waitUntil { shadowOf(picker).lastRequestedPermission != null }
        headless.onRequestPermissionsResult(0, permissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitUntil { "Your location couldn't be established" in picker.shownTexts() }

        // The system's permission dialog pauses the screen; the grant arrives before it resumes.
        controller.pause()
        // The grant is recorded in the shadow application before the callback runs, so the
        // permission is already held when the result arrives.
        shadowOf(app).grantPermissions(*permissions)
        headless.onRequestPermissionsResult(0, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        controller.resume()
        shadowOf(picker.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = 53.48; it.longitude = -2.24
        })
        // The button becoming enabled shows that the fix simulated after the grant reached the
        // picker.
        waitUntil { picker.view<View>(R.id.updateLocationButton).isEnabled }
    }
}

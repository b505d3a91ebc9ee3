/*
 * Robolectric test of the You tab inside MainActivity. openYouTab selects the profile item of the
 * bottom navigation and waits until a ProfileFragment has its view. tap clicks a view in that
 * fragment and returns the next started activity's intent. The single test checks the shown name
 * and version, the subscribe menu item, and which screen or link each entry opens. It also checks
 * that logging out adds a LogoutFragment under the tab.
 */
package com.cynoza.soulmates.you

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.block.list.BlockedMembersActivity
import com.cynoza.soulmates.app.hide.list.HiddenMembersActivity
import com.cynoza.soulmates.app.logout.LogoutFragment
import com.cynoza.soulmates.app.main.MainActivity
import com.cynoza.soulmates.app.member.QueuedJobs
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.member.view
import com.cynoza.soulmates.app.you.ProfileFragment
import com.cynoza.soulmates.app.you.account.YourAccountActivity
import com.cynoza.soulmates.app.you.info.YourInfoActivity
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchActivity
import com.cynoza.soulmates.app.you.location.YourLocationActivity
import com.cynoza.soulmates.app.you.photos.YourPhotosActivity
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The You tab: the member's summary and the entries to the screens behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class YouTabTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    /**
     * Setting selectedItemId switches tabs as a tap would. The fragment's view may not exist yet,
     * hence the wait.
     */
    private fun openYouTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_profile
        waitUntil { supportFragmentManager.fragments.any { it is ProfileFragment && it.view != null } }
    }

    private fun MainActivity.tap(id: Int): Intent {
        // single() throws if the fragment manager holds no ProfileFragment or more than one.
        supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().requireView().findViewById<android.view.View>(id).performClick()
        // nextStartedActivity removes the intent it returns, so each tap sees only its own start.
        // It returns null if the click started nothing, and the caller's component!! then throws.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun showsTheMemberAndOpensEachEntry() {
        val main = openYouTab()
        // The version text is matched exactly, so any change to the shown version breaks this
        // check.
        assertTrue(main.shownTexts().containsAll(listOf("alice", "Version 1.0.48 (78)")))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().requireView()
        // The subscribe item must be visible for the member as TwoMembers sets them up.
        assertTrue(tab.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.item_subscribe).isVisible)

        assertEquals(YourInfoActivity::class.java.name, main.tap(R.id.infoItemView).component!!.className)
        assertEquals(YourLocationActivity::class.java.name, main.tap(R.id.locationItemView).component!!.className)
        assertEquals(IdealMatchActivity::class.java.name, main.tap(R.id.idealMatchItemView).component!!.className)
        assertEquals(YourPhotosActivity::class.java.name, main.tap(R.id.photosItemView).component!!.className)
        assertEquals(YourAccountActivity::class.java.name, main.tap(R.id.accountItemView).component!!.className)
        assertEquals(HiddenMembersActivity::class.java.name, main.tap(R.id.hiddenUsersItemView).component!!.className)
        assertEquals(BlockedMembersActivity::class.java.name, main.tap(R.id.blockedUsersItemView).component!!.className)
        // Terms of use opens by URI, not by component, so the intent's data is compared.
        assertEquals("https://dating.example/terms-of-use-app", main.tap(R.id.termsOfUseTextView).data.toString())
        // The photo opens the profile with the member passed as the "member" parcelable, which
        // must be alice.
        assertEquals("alice", main.tap(R.id.profilePhotoImageView).getParcelableExtra<com.cynoza.soulmates.api.model.response.activity.Member>("member")!!.username)

        // Logout is expected to add a LogoutFragment to the tab's child fragments rather than
        // start an activity, hence the wait on childFragmentManager.
        tab.findViewById<TextView>(R.id.logoutTextView).performClick()
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().childFragmentManager.fragments.any { it is LogoutFragment } }
    }
}

/*
 * Drives alice's activity tab on the server that TwoMembers starts. Bob first fetches her profile
 * and likes it through the API, and the main screen then opens on the activity item. The helpers
 * reach the tab's TabLayout, each tab's badge text and each page's RecyclerView. QueuedJobs,
 * installed as a shadow, holds the work the app enqueues when a tab is opened, so the server
 * counts can be checked only after it runs.
 */
package com.cynoza.soulmates.app.member

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.activity.ActivityFragment
import com.cynoza.soulmates.app.activity.empty.ViewedEmptyFragment
import com.cynoza.soulmates.app.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bob viewed and liked alice; her activity tab lists him, and opening a tab clears that tab's badge. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class ActivityTabTest {
    private val members = TwoMembers()

    /**
     * Stops the server after each test; each test's TwoMembers starts it again.
     */
    @After
    fun stop() = server.Server.stop()

    private fun openActivityTab(): MainActivity {
        // Bob's fetch and like run under his session; acting switches back to alice's session
        // before the main screen is built.
        members.acting(members.bob) { getProfileById(members.alice.id!!).blockingGet(); likeProfile(members.alice.id!!).blockingAwait() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
            view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_activity
        }
    }

    private val MainActivity.tab get() = supportFragmentManager.fragments.filterIsInstance<ActivityFragment>().single()

    private fun MainActivity.tabView(position: Int) = tab.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!

    /**
     * A hidden badge reads as an empty string, so a cleared badge compares equal to "" whatever
     * text it still holds.
     */
    private fun MainActivity.badge(position: Int) = tabView(position).customView!!.findViewById<TextView>(R.id.badgeTextView)
        .run { if (visibility == View.VISIBLE) text.toString() else "" }

    private inline fun <reified F : Fragment> MainActivity.list() =
        tab.childFragmentManager.fragments.filterIsInstance<F>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun listsWhoViewedAliceAndOpensTheirProfile() {
        val main = openActivityTab()
        val views = main.list<ViewedEmptyFragment>()
        waitUntil { views.findViewHolderForAdapterPosition(0) != null }
        views.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row's click starts the profile with the Member parcel under "member"; bob's username
        // is bobby.
        assertEquals("bobby", shadowOf(main).nextStartedActivity.getParcelableExtra<Member>("member")!!.username)
    }

    @Test
    fun openingATabClearsItsBadgeOnly() {
        val main = openActivityTab()
        // Both badges show 1 once loaded: one view and one like from bob.
        waitUntil { main.badge(0) == "1" && main.badge(1) == "1" }
        // The first tab is already selected, but its clearing work waits in QueuedJobs until run
        // here; only then does viewedYouCount on the server drop to 0.
        QueuedJobs.run()
        waitUntil { main.badge(0) == "" }
        // The likes badge stays until its own tab is opened.
        assertEquals("1", main.badge(1))
        assertEquals(0, members.api.getStatus().blockingGet().result.status.viewedYouCount)

        main.tabView(1).select()
        QueuedJobs.run()
        waitUntil { main.badge(1) == "" }
        assertEquals(0, members.api.getStatus().blockingGet().result.status.likedYouCount)
    }
}

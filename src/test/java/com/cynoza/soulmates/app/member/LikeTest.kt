/*
 * Checks that a like made on one screen shows on the others open at the same time and reaches the
 * server. The first test opens two profile screens for bob, likes on one and unlikes on the other.
 * The second likes from the main screen's new-members grid, whose first card must be bobby's, and
 * unlikes from the profile. Bob's LIKES list is read through acting, so it is fetched under his
 * session.
 */
package com.cynoza.soulmates.app.member

import android.view.View
import android.widget.TextView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.app.explore.ExploreFragment
import com.cynoza.soulmates.app.main.MainActivity
import com.cynoza.soulmates.app.recentlyjoined.RecentlyJoinedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A like from the profile reaches bob's "likes you", and every open screen of bob, grid or profile, follows the shared state. */
@RunWith(RobolectricTestRunner::class)
class LikeTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    @Test
    fun likeAndUnlikeReachBobAndEveryOpenScreen() {
        val first = members.openProfile(members.bob)
        val second = members.openProfile(members.bob)
        // Both screens must have loaded before the click, so each shows the state that the like
        // then changes.
        waitUntil { first.view<View>(R.id.memberProfileView).isShown && second.view<View>(R.id.memberProfileView).isShown }

        second.view<View>(R.id.likeView).performClick()
        // The click is on the second screen but the wait is on the first, so it passes only if the
        // change reaches the other screen.
        waitUntil { first.view<TextView>(R.id.likeTextView).text == first.getString(R.string.liked) }
        assertEquals(first.getString(R.string.liked), second.view<TextView>(R.id.likeTextView).text)
        assertEquals(listOf("alice"), members.acting(members.bob) { members.usernames(ActivityType.LIKES) })

        first.view<View>(R.id.likeView).performClick()
        waitUntil { second.view<TextView>(R.id.likeTextView).text == first.getString(R.string.like) }
        assertEquals(emptyList<String>(), members.acting(members.bob) { members.usernames(ActivityType.LIKES) })
    }

    @Test
    fun likeFromTheNewMembersGridAndFromTheProfileShowOnBoth() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RecentlyJoinedFragment>().single().requireView()
        // findViewById returns the first match, so the grid's first card must be bobby's before
        // its like button is used.
        waitUntil { grid.findViewById<TextView>(R.id.usernameTextView)?.text == "bobby" }
        val profile = members.openProfile(members.bob)
        waitUntil { profile.view<View>(R.id.memberProfileView).isShown }

        grid.findViewById<View>(R.id.likeButton).performClick()
        waitUntil { profile.view<TextView>(R.id.likeTextView).text == profile.getString(R.string.liked) }
        profile.view<View>(R.id.likeView).performClick()
        // Unliking on the profile turns the grid button's text back to Like.
        waitUntil { grid.findViewById<TextView>(R.id.likeButton).text == main.getString(R.string.like) }
    }
}

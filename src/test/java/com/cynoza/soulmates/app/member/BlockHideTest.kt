/*
 * Exercises the block, hide and copy-link items of a profile's toolbar menu, with alice signed in
 * and bob as the other member. toggle taps an item and waits for its title to flip to the opposite
 * action, and usernames then reads the server's activity lists through the API to confirm. The
 * last two tests expect a profile to show the unavailable error: alice's after she blocks bob and
 * the app signs in as bob, and bob's after he hides his own account.
 */
package com.cynoza.soulmates.app.member

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cynoza.soulmates.R
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.request.HideAccountRequest
import com.cynoza.soulmates.app.member.profile.MemberProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Block and hide from the profile's menu, and what block and hide do to the other member's lists and profile. */
@RunWith(RobolectricTestRunner::class)
class BlockHideTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    /**
     * Waits for the loaded profile, so the menu titles reflect bob's state before they are read or
     * tapped.
     */
    private fun openBob() = members.openProfile(members.bob).also { screen ->
        waitUntil { screen.view<View>(R.id.memberProfileView).isShown }
    }

    private fun MemberProfileActivity.menuTitle(id: Int) = view<Toolbar>(R.id.toolbar).menu.findItem(id).title.toString()

    /** Taps the menu item, then waits until its title says the opposite action. */
    private fun MemberProfileActivity.toggle(id: Int, then: Int) {
        shadowOf(this).clickMenuItem(id)
        waitUntil { menuTitle(id) == getString(then) }
    }

    @Test
    fun blockAndUnblock() {
        val screen = openBob()
        // The item starts as Block because bob is neither blocked nor hidden on a fresh server.
        assertEquals(screen.getString(R.string.block), screen.menuTitle(R.id.item_block_member))
        screen.toggle(R.id.item_block_member, R.string.unblock)
        // Block puts bobby in alice's BLOCKED list and unblocking empties it again, so one item
        // toggles both ways.
        assertEquals(listOf("bobby"), members.usernames(ActivityType.BLOCKED))
        screen.toggle(R.id.item_block_member, R.string.block)
        assertEquals(emptyList<String>(), members.usernames(ActivityType.BLOCKED))
    }

    @Test
    fun hideAndUnhide() {
        val screen = openBob()
        screen.toggle(R.id.item_hide_member, R.string.unhide)
        assertEquals(listOf("bobby"), members.usernames(ActivityType.HIDDEN))
        screen.toggle(R.id.item_hide_member, R.string.hide)
        assertEquals(emptyList<String>(), members.usernames(ActivityType.HIDDEN))
    }

    @Test
    fun copiesTheLinkToTheProfile() {
        shadowOf(openBob()).clickMenuItem(R.id.item_copy_link_to_profile)
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        // The copied text is the profile link built from bob's id.
        assertEquals("https://profiles.example/profile/${members.bob.id}", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun blockedAndHiddenMembersLeaveTheListsAndABlockedMemberCannotSeeTheProfile() {
        // Bob's view and like give alice one entry in VIEWS and one in LIKES, which the steps
        // below expect to disappear.
        members.acting(members.bob) { getProfileById(members.alice.id!!).blockingGet(); likeProfile(members.alice.id!!).blockingAwait() }
        assertEquals(listOf("bobby"), members.usernames(ActivityType.VIEWS))
        // Hiding bob takes him out of LIKES.
        openBob().toggle(R.id.item_hide_member, R.string.unhide)
        assertEquals(emptyList<String>(), members.usernames(ActivityType.LIKES))

        // Blocking then takes him out of VIEWS as well.
        openBob().toggle(R.id.item_block_member, R.string.unblock)
        assertEquals(emptyList<String>(), members.usernames(ActivityType.VIEWS))
        // signIn moves the app's session and ProfileManager profile to bob, so the screen opened
        // next sees alice as bob would.
        members.signIn(members.bob)
        val screen = members.openProfile(members.alice)
        waitUntil { screen.view<View>(R.id.errorView).isShown }
        assertEquals(screen.getString(R.string.profile_unavailable), screen.view<TextView>(R.id.titleTextView).text)
    }

    @Test
    fun profileHiddenByItsOwnerIsUnavailable() {
        // hideAccount runs under bob's session, so bob hides his own account rather than alice's.
        members.acting(members.bob) { hideAccount(HideAccountRequest(true)).blockingAwait() }
        val screen = members.openProfile(members.bob)
        waitUntil { screen.view<View>(R.id.errorView).isShown }
        assertEquals(screen.getString(R.string.profile_unavailable), screen.view<TextView>(R.id.titleTextView).text)
    }
}

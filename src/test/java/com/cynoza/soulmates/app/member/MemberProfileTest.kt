/*
 * Opens bob's profile as alice and checks the username, the Like label and the bottom actions,
 * then reads bob's VIEWS list under his session to find alice there.
 */
package com.cynoza.soulmates.app.member

import android.view.View
import android.widget.TextView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.api.model.request.ActivityType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Alice opens bob's profile; the server records the view as "viewed you" for bob. */
@RunWith(RobolectricTestRunner::class)
class MemberProfileTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    @Test
    fun showsTheMemberAndRecordsTheView() {
        val screen = members.openProfile(members.bob)
        waitUntil { screen.view<View>(R.id.memberProfileView).isShown }

        assertEquals("bobby", screen.view<TextView>(R.id.usernameTextView).text)
        assertEquals(screen.getString(R.string.like), screen.view<TextView>(R.id.likeTextView).text.toString())
        // The bottom actions show on another member's profile, while GalleryTest finds them gone
        // on one's own.
        assertEquals(View.VISIBLE, screen.view<View>(R.id.bottomActionsLayout).visibility)
        assertEquals(listOf("alice"), members.acting(members.bob) { members.usernames(ActivityType.VIEWS) })
    }
}

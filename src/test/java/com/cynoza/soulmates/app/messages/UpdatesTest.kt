/*
 * Drives the updates tab end to end under Robolectric. Bob likes alice's profile through the API,
 * then the main screen opens and switches to the updates tab, and the test waits until both the
 * like row and the join row are shown. It taps the message button on the first row and checks the
 * recorded start: it must target ConversationActivity and carry bob as the correspondent. The
 * server is stopped after each test.
 */
package com.cynoza.soulmates.app.messages

import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.main.MainActivity
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.member.view
import com.cynoza.soulmates.app.messages.conversation.ConversationActivity
import com.cynoza.soulmates.app.updates.UpdatesFragment
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Alice's news feed is made from what bob did (joined, liked her); its rows open a conversation with him. */
@RunWith(RobolectricTestRunner::class)
class UpdatesTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    @Test
    fun theFeedShowsWhatBobDidAndItsMessageButtonWritesToHim() {
        // The like is made before any screen exists, so it is already on the server when the feed
        // first loads.
        members.acting(members.bob) { likeProfile(members.alice.id!!).blockingAwait() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.view<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_updates
        waitUntil { listOf("liked your profile", "has just joined").all { it in main.shownTexts() } }

        val list = main.supportFragmentManager.fragments.filterIsInstance<UpdatesFragment>().single().requireView()
        list.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<android.view.View>(R.id.messageTextView).performClick()
        // Robolectric records started activities instead of launching them, so the click's intent
        // is read back here and inspected.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ConversationActivity::class.java.name, started.component!!.className)
        assertEquals(members.bob.id, started.getParcelableExtra<Member>("correspondent")!!.id)
    }
}

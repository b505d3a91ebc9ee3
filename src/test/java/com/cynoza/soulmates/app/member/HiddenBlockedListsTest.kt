/*
 * Checks the hidden and blocked member lists: bob is hidden or blocked through alice's API
 * session, then each screen is started the way the app starts it. firstListed runs the launcher on
 * a plain host activity, builds the activity class named in the captured intent, waits for the
 * first row and reads the Member that the row's click passes on.
 */
package com.cynoza.soulmates.app.member

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.start.waitUntil
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.block.list.startBlockedMembersActivity
import com.cynoza.soulmates.app.hide.list.startHiddenMembersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The members alice hid or blocked, listed from their launchers; a tap opens the profile. */
@RunWith(RobolectricTestRunner::class)
class HiddenBlockedListsTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    /** Starts the screen through its launcher and returns the member its first row opens. */
    private fun firstListed(start: Context.() -> Unit): String {
        // The launcher is an extension on Context, so it runs on a bare Activity whose started
        // intent is read back next.
        val host = Robolectric.setupActivity(Activity::class.java).apply(start)
        val intent = shadowOf(host).nextStartedActivity
        // The class comes from the intent's component, so one helper serves both launchers.
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val list = screen.view<RecyclerView>(R.id.recyclerView)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(screen).nextStartedActivity.getParcelableExtra<Member>("member")!!.username!!
    }

    @Test
    fun hiddenMembers() {
        // members.api carries alice's session here, so alice hides bob.
        members.api.hideProfile(members.bob.id!!).blockingAwait()
        assertEquals("bobby", firstListed { startHiddenMembersActivity() })
    }

    @Test
    fun blockedMembers() {
        members.api.blockProfile(members.bob.id!!).blockingAwait()
        assertEquals("bobby", firstListed { startBlockedMembersActivity() })
    }
}

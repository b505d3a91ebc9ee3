/*
 * Robolectric tests of YourInfoActivity, covering two areas. The first edits the free texts and
 * the appearance, then finds them on a reopened screen and on the member's own profile. The second
 * checks which editor each section row starts, and what the view-profile menu item starts. Rows
 * are addressed by position in rows(), so the tests depend on the order in which the screen lays
 * its rows out.
 */
package com.cynoza.soulmates.you

import android.widget.EditText
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.activity.Member
import com.cynoza.soulmates.app.member.QueuedJobs
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.you.info.YourInfoActivity
import com.cynoza.soulmates.app.you.info.background.YourBackgroundActivity
import com.cynoza.soulmates.app.you.info.details.YourDetailsActivity
import com.cynoza.soulmates.app.you.info.education.YourEducationActivity
import com.cynoza.soulmates.app.you.info.interests.YourInterestsActivity
import com.cynoza.soulmates.app.you.info.last.YourFinallySectionActivity
import com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleActivity
import com.cynoza.soulmates.app.you.info.personality.YourPersonalityActivity
import com.cynoza.soulmates.app.you.info.text.TextActivity
import com.cynoza.soulmates.app.you.info.values.YourValuesActivity
import com.cynoza.soulmates.base.selects.single.SelectActivity
import com.cynoza.soulmates.start.shownTexts
import com.cynoza.soulmates.start.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Headline, about, looking for and appearance, the entries to the section editors and to the own profile. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class YourInfoTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    private fun open() = Robolectric.buildActivity(YourInfoActivity::class.java).setup().get()

    @Test
    fun savesTheTextsAndAppearanceAndShowsThemOnReopen() {
        val info = open()
        // Rows 0 and 2 are text rows edited in TextActivity, and row 3 is a single select. Row 1
        // is left untouched.
        info.pick(info.rows()[0], TextActivity::class.java) { findViewById<EditText>(R.id.editText).setText("Kind and curious") }
        info.pick(info.rows()[2], TextActivity::class.java) { findViewById<EditText>(R.id.editText).setText("Someone kind") }
        info.pick(info.rows()[3], SelectActivity::class.java) { choose("Smart") }
        // The saves run here, before the new sign-in and the reopen.
        QueuedJobs.run()

        val alice = members.signIn(members.alice)
        assertTrue(open().shownTexts().containsAll(listOf("Kind and curious", "Someone kind", "Smart")))
        // The own profile's texts are waited for, not read at once.
        val profile = members.openProfile(alice)
        waitUntil { "Kind and curious" in profile.shownTexts() }
    }

    @Test
    fun eachSectionRowOpensItsEditor() {
        val info = open()
        val editors = listOf(YourDetailsActivity::class.java, YourEducationActivity::class.java, YourInterestsActivity::class.java,
            YourLifestyleActivity::class.java, YourPersonalityActivity::class.java, YourValuesActivity::class.java,
            YourBackgroundActivity::class.java, YourFinallySectionActivity::class.java)
        // Section rows follow the four text and appearance rows, so editor i sits at row 4 + i.
        // For example, YourValuesActivity at index 5 is row 9.
        editors.forEachIndexed { i, editor ->
            info.rows()[4 + i].performClick()
            assertEquals(editor.name, shadowOf(info).nextStartedActivity.component!!.className)
        }
        // The view-profile menu item must pass alice as the "member" parcelable.
        shadowOf(info).clickMenuItem(R.id.item_view_profile)
        assertEquals("alice", shadowOf(info).nextStartedActivity.getParcelableExtra<Member>("member")!!.username)
    }
}

/*
 * Robolectric tests of IdealMatchActivity. QueuedJobs is installed as a shadow, and
 * QueuedJobs.run() is called after the screen is left and before results are read. Each test opens
 * the screen with open() and drives its rows through pick. It then checks one of three things: the
 * API's match list, the texts a reopened screen shows, or which picker and extra a row starts.
 * server.Server is stopped after every test.
 */
package com.cynoza.soulmates.you

import android.view.View
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ProfileRequest
import com.cynoza.soulmates.api.model.request.PurchaseRequest
import com.cynoza.soulmates.app.member.QueuedJobs
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchActivity
import com.cynoza.soulmates.app.you.ideal.match.gender.GenderMultiSelectActivity
import com.cynoza.soulmates.base.selects.multi.MultiSelectActivity
import com.cynoza.soulmates.base.selects.single.SelectActivity
import com.cynoza.soulmates.start.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ideal-match preferences: saved on leaving, shown again, followed by Matches; each field's own picker; subscriber-only location. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class IdealMatchTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so every test gets its own
     * TwoMembers.
     */
    private val members = TwoMembers()

    /**
     * Runs after every test, including a failing one.
     */
    @After
    fun stop() = server.Server.stop()

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * rows exist before the test reads them.
     */
    private fun open() = Robolectric.buildActivity(IdealMatchActivity::class.java).setup().get()

    /**
     * Blocks for getMatches(0) and reduces each item to its username. Tests compare the whole
     * list, so both the order and any extra member matter.
     */
    private fun matches() = members.api.getMatches(0).blockingGet().result.matchingResult.items.map { it.username }

    @Test
    fun savesOnLeavingShowsThePreferencesAgainAndMatchesFollowThem() {
        // Before any preference is set, bobby is the only match even though Bob smokes regularly.
        // This baseline is what the later empty list is set against.
        members.acting(members.bob) { updateProfile(ProfileRequest().apply { setSmoking("Regularly") }).blockingAwait() }
        assertEquals(listOf("bobby"), matches())

        val screen = open()
        // Only Never is ticked for smoking, which Bob's Regularly does not meet.
        screen.pick(screen.row(R.string.smoking), MultiSelectActivity::class.java) { choose("Never") }
        screen.pick(screen.row(R.string.education_importance), SelectActivity::class.java) { choose("Essential") }
        // The save is expected on leaving, so the back press comes before QueuedJobs.run() and
        // before the matches are read.
        screen.onBackPressed()
        QueuedJobs.run()

        // An empty list shows that the saved smoking preference now leaves bobby out.
        assertEquals(emptyList<String>(), matches())
        // Alice signs in again, so the screen is rebuilt after a fresh sign-in, and both saved
        // picks must be among its shown texts.
        members.signIn(members.alice)
        assertTrue(open().shownTexts().containsAll(listOf("Never", "Essential")))
    }

    @Test
    fun eachFieldOpensItsOwnPicker() {
        val screen = open()
        // Each multi-select row must start MultiSelectActivity with its own picker file in the
        // "filename" extra. For example, the smoking row must carry SmokingTypesPickerData.json.
        mapOf(R.string.relationship_status to "RelationshipStatusTypesPickerData.json", R.string.have_children to "HasChildrenTypesPickerData.json",
            R.string.want_children to "WantsChildrenTypesPickerData.json", R.string.education to "EducationLevelTypesPickerData.json",
            R.string.smoking to "SmokingTypesPickerData.json", R.string.diet to "DietTypesPickerData.json",
            R.string.drinking to "DrinkingTypesPickerData.json").forEach { (label, file) ->
            assertEquals(file, screen.pick(screen.row(label), MultiSelectActivity::class.java).intent.getStringExtra("filename"))
        }
        // Gender is the one field that opens GenderMultiSelectActivity instead of the shared
        // multi-select.
        screen.pick(screen.row(R.string.gender), GenderMultiSelectActivity::class.java) { // the one sought gender can't be unticked
            assertFalse(findViewById<View>(R.id.womanSwitch).isEnabled)
        }

        // Each importance comes back to its own row.
        val importances = listOf(R.string.age_importance, R.string.height_importance, R.string.relationship_status_importance,
            R.string.have_children_importance, R.string.want_children_importance, R.string.education_importance,
            R.string.smoking_importance, R.string.location_importance)
        // After Essential is picked on row i, rows 0..i must read Essential and the rest still
        // Important. For example, at i = 1, age and height read Essential and the other six
        // Important. This catches a pick landing on the wrong row or resetting another one.
        importances.forEachIndexed { i, label ->
            screen.pick(screen.row(label), SelectActivity::class.java) { choose("Essential") }
            assertEquals(importances.map { if (importances.indexOf(it) <= i) "Essential" else "Important" },
                importances.map { screen.row(it).valueText })
        }
    }

    @Test
    fun countryAndLocationAreLockedWithoutASubscription() {
        val free = open()
        // The || makes this fail if either row is enabled.
        assertFalse(free.row(R.string.country).isEnabled || free.row(R.string.location).isEnabled)
        assertEquals(View.VISIBLE, free.findViewById<View>(R.id.subscriptionInfoTextView).visibility)

        // Verifies a purchase with fixed order and token values and the current time. blockingGet
        // waits for the answer before the next sign-in.
        members.api.verifyPurchase(PurchaseRequest("order-1", "com.cynoza.soulmates", "1month",
            System.currentTimeMillis(), "token-1", true)).blockingGet()
        // After the purchase and a new sign-in, the reopened screen must unlock both rows and hide
        // the subscription text.
        members.signIn(members.alice)
        val paid = open()
        assertTrue(paid.row(R.string.country).isEnabled && paid.row(R.string.location).isEnabled)
        assertEquals(View.GONE, paid.findViewById<View>(R.id.subscriptionInfoTextView).visibility)
    }
}

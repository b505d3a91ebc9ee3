/*
 * Robolectric tests showing that each section editor of the member's own info saves what is picked
 * and shows it again. edit() is the shared path for every test. It opens the editor, applies the
 * change, takes the controller through pause, stop and destroy, and runs QueuedJobs. It then signs
 * in again and returns the texts shown by a freshly built editor. pickOne and pickMany open the
 * single-select and multi-select pickers for the row with the given label. Tests check the
 * returned texts, or read the profile back through the API.
 */
package com.cynoza.soulmates.you

import android.app.Activity
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ProfileRequest
import com.cynoza.soulmates.app.member.QueuedJobs
import com.cynoza.soulmates.app.member.TwoMembers
import com.cynoza.soulmates.app.member.profile.ProfileMapper
import com.cynoza.soulmates.app.you.info.background.YourBackgroundActivity
import com.cynoza.soulmates.app.you.info.details.YourDetailsActivity
import com.cynoza.soulmates.app.you.info.education.YourEducationActivity
import com.cynoza.soulmates.app.you.info.interests.YourInterestsActivity
import com.cynoza.soulmates.app.you.info.last.YourFinallySectionActivity
import com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleActivity
import com.cynoza.soulmates.app.you.info.personality.YourPersonalityActivity
import com.cynoza.soulmates.app.you.info.values.YourValuesActivity
import com.cynoza.soulmates.base.selects.multi.MultiSelectActivity
import com.cynoza.soulmates.base.selects.single.SelectActivity
import com.cynoza.soulmates.base.selects.single.SelectParams
import com.cynoza.soulmates.start.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The section editors: each saves through its job when left, and the saved values show again on reopen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class SectionEditorsTest {
    private val members = TwoMembers()

    @After
    fun stop() = server.Server.stop()

    /** Opens the editor, changes it, leaves it (its onPause saves), runs its job, reloads the profile from the server and reopens it. */
    private fun <A : Activity> edit(editor: Class<A>, change: A.() -> Unit): List<String> {
        // setup() brings the editor to resumed, so change runs against a live screen.
        val controller = Robolectric.buildActivity(editor).setup()
        controller.get().change()
        // The teardown is driven on the controller, because in Robolectric finish() alone does not
        // move an activity through pause, stop and destroy.
        controller.pause().stop().destroy()
        QueuedJobs.run()
        members.signIn(members.alice)
        // This builds a second activity, so the texts come from what it loads, not from the edited
        // instance.
        return Robolectric.buildActivity(editor).setup().get().shownTexts()
    }

    private fun Activity.pickOne(label: Int, value: String) = pick(row(label), SelectActivity::class.java) { choose(value) }

    /**
     * The vararg values are spread into choose with *.
     */
    private fun Activity.pickMany(label: Int, vararg values: String) = pick(row(label), MultiSelectActivity::class.java) { choose(*values) }

    @Test
    fun details() = assertTrue("Blonde" in edit(YourDetailsActivity::class.java) { pickOne(R.string.hair_colour, "Blonde") })

    @Test
    fun educationAndCareer() = assertTrue("University degree" in edit(YourEducationActivity::class.java) {
        pickOne(R.string.education_level, "University degree") })

    @Test
    fun interestsKeepEveryPickedValue() {
        val shown = edit(YourInterestsActivity::class.java) { pickMany(R.string.music, "Jazz", "Classical") }
        // Both picks must appear together in one shown text, so an editor that keeps only the last
        // ticked value fails. The whole list is the failure message.
        assertTrue(shown.toString(), shown.any { "Jazz" in it && "Classical" in it })
    }

    @Test
    fun lifestyle() = assertTrue("Vegetarian" in edit(YourLifestyleActivity::class.java) { pickOne(R.string.diet, "Vegetarian") })

    @Test
    fun personalityRowsOpenTheirOwnPickers() {
        val files = mapOf(R.string.humour_type to "HumourTypesPickerData.json", R.string.happiness_is to "HappyLifeTypesPickerData.json",
            R.string.pace_of_life to "PaceTypesPickerData.json", R.string.head_or_heart to "RulerTypesPickerData.json",
            R.string.social_type to "PartyTypesPickerData.json", R.string.free_time to "FreeTimeTypesPickerData.json",
            R.string.ideal_home to "IdealHomeTypesPickerData.json")
        val shown = edit(YourPersonalityActivity::class.java) {
            // Personality rows use the single-select picker. There the file name travels inside
            // the SelectParams parcelable under "select_params", not as the plain "filename"
            // string the multi-select pickers get.
            files.forEach { (label, file) -> assertEquals(file, pick(row(label), SelectActivity::class.java).intent.getParcelableExtra<SelectParams>("select_params")!!.fileName) }
            pickOne(R.string.humour_type, "Sarcastic")
        }
        assertTrue("Sarcastic" in shown)
    }

    @Test
    fun valuesSaveTheReligionAndItsImportance() {
        val shown = edit(YourValuesActivity::class.java) {
            pickOne(R.string.religion, "Buddhist")
            // Both picks are made on the same screen and must survive the one save on leaving.
            pickOne(R.string.profile_section_religion_importance, "Very important")
        }
        assertTrue(shown.toString(), shown.containsAll(listOf("Buddhist", "Very important")))
    }

    @Test
    fun background() = assertTrue("French" in edit(YourBackgroundActivity::class.java) { pickOne(R.string.first_language, "French") })

    @Test
    fun finally() = assertTrue("Very open" in edit(YourFinallySectionActivity::class.java) {
        pickOne(R.string.profile_section_openness, "Very open") })

    @Test
    fun ratherNotSayClearsASavedValue() {
        // Smoking is first saved as Regularly through the API, so Rather not say has a value to
        // clear.
        members.api.updateProfile(ProfileRequest().apply { setSmoking("Regularly") }).blockingAwait()
        members.signIn(members.alice)
        edit(YourLifestyleActivity::class.java) { pickOne(R.string.smoking, "Rather not say") }
        // orEmpty() turns a null smoking value into "", so the check passes whether the cleared
        // value comes back null or empty.
        assertEquals("", ProfileMapper().toProfile(members.api.getProfile().blockingGet()).lifestyle?.smoking.orEmpty())
    }
}

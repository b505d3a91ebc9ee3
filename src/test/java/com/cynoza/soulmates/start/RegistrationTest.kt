/*
 * Fills the registration form the way a member would and registers against the local server.
 * Picker fields open their own activity: pick() builds that activity from the recorded intent,
 * lets the test answer in it, waits for it to finish and feeds its result back to the form. Typed
 * fields are set directly, and success is read from the stored credentials rather than from the
 * next screen.
 */
package com.cynoza.soulmates.start

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.assets.Value
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.registration.RegistrationActivity
import com.cynoza.soulmates.app.registration.agerange.AgeRangeDialog
import com.cynoza.soulmates.app.registration.person.type.LookingForPersonActivity
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationActivity
import com.cynoza.soulmates.base.selects.single.SelectActivity
import com.cynoza.soulmates.base.ui.LabelValueView
import com.shawnlin.numberpicker.NumberPicker
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import me.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Register through the form and its pickers, against the server. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    private val registration by lazy { Robolectric.buildActivity(RegistrationActivity::class.java).setup().get() }

    private fun field(id: Int) = registration.findViewById<LabelValueView>(id)

    /** Taps the field, answers in the screen it opens and hands that screen's result back. */
    private fun <T : Activity> pick(fieldId: Int, screen: Class<T>, answer: T.() -> Unit) {
        field(fieldId).performClick()
        // Consumes the start that the click recorded, which carries the intent the picker needs.
        val started = shadowOf(registration).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(screen, started.intent).setup().get()
        picker.answer()
        waitUntil { picker.isFinishing }
        // Hands the picker's result code and intent back, the way the system would when the picker
        // closes.
        shadowOf(registration).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun SelectActivity.choose(value: String) {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // indexOfFirst gives -1 for a value that is not listed, and the wait below then times out.
        val position = (list.adapter as MultiTypeAdapter).items.indexOfFirst { it is Value && it.value == value }
        list.scrollToPosition(position)
        // The view holder exists only after the list has laid out at the scrolled position, which
        // needs the looper to run.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun PostCodeLocationActivity.lookUp(text: String) {
        val field = findViewById<AutoCompleteTextView>(R.id.autocompleteTextView)
        field.setText(text)
        waitUntil { field.adapter.count > 0 }
        // Selects the first suggestion through the listener by position, passing no parent or
        // view.
        field.onItemClickListener.onItemClick(null, null, 0, 0)
        findViewById<View>(R.id.updateLocationButton).performClick()
    }

    private fun leaveUsername(username: String) {
        val input = field(R.id.usernameView).findViewById<EditText>(R.id.valueEditText)
        input.setText(username)
        // Reports focus loss to the field's listener directly; the form answers with the
        // availability check that the test waits for.
        input.onFocusChangeListener.onFocusChange(input, false)
    }

    @Test
    fun registersWithThePickersAndStoresTheSession() {
        // Takes the name anna, so the availability check later fails on it.
        Backend.register("anna")
        pick(R.id.personTypeView, LookingForPersonActivity::class.java) {
            findViewById<View>(R.id.womanLookingForManTextView).performClick()
        }
        field(R.id.lookingForAgeView).performClick()
        // The age range dialog is a fragment added through the looper, so it is awaited before its
        // pickers are set.
        waitUntil { registration.supportFragmentManager.fragments.any { it is AgeRangeDialog } }
        val ages = registration.supportFragmentManager.fragments.filterIsInstance<AgeRangeDialog>().single()
        (ages.dialog as MaterialDialog).apply {
            findViewById<NumberPicker>(R.id.fromAgePicker).value = 30
            findViewById<NumberPicker>(R.id.toAgePicker).value = 40
            getActionButton(WhichButton.POSITIVE).performClick()
        }
        field(R.id.dateOfBirthView).performClick()
        waitUntil { registration.supportFragmentManager.fragments.any { it is DatePickerDialog } }
        // The date callback is called on the activity directly, with the shown dialog, rather than
        // through the picker's own views.
        registration.onDateSet(registration.supportFragmentManager.fragments.filterIsInstance<DatePickerDialog>().single(), 1991, 2, 8)
        pick(R.id.countryView, SelectActivity::class.java) { choose("Ireland") }
        pick(R.id.locationView, PostCodeLocationActivity::class.java) { lookUp("Dublin") }
        // valueText shows what each picker returned; the location is the first Dublin suggestion.
        assertEquals(listOf("Woman looking for a man", "30 - 40", "Ireland", "D02, Dublin, County Dublin, Ireland"),
            listOf(R.id.personTypeView, R.id.lookingForAgeView, R.id.countryView, R.id.locationView).map { field(it).valueText })

        leaveUsername("anna")
        waitUntil { registration.shownTexts().any { "This username is unavailable" in it && "anna" in it } }
        field(R.id.emailView).valueText = "beth@mail.example"
        leaveUsername("beth")
        field(R.id.passwordView).valueText = "secret123"
        registration.findViewById<SwitchCompat>(R.id.agreementSwitch).isChecked = true
        registration.findViewById<View>(R.id.registerButton).performClick()

        // Backend.register never stores credentials, so the stored username becoming beth shows
        // that the form's registration succeeded.
        waitUntil { Backend.credentials().createLoginRequest().username == "beth" }
        assertTrue(Backend.credentials().getSessionId()!!.isNotEmpty())
        // The introduction screen opens here.
    }
}

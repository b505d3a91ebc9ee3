/*
 * Presents four choices pairing the user's gender with the gender they seek. Each choice builds a
 * PersonType holding both genders and the matching string resource, returns it as RESULT_OK
 * through finishWithResult, and closes the screen. If the user leaves without choosing, no result
 * is set, so the caller gets the platform default of RESULT_CANCELED with no data.
 */
package com.cynoza.soulmates.app.registration.person.type

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import kotlinx.android.synthetic.main.activity_looking_for_person.*

class LookingForPersonActivity : ObservingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_looking_for_person)

        toolbar.attachToActivity(this)

        // The first Gender is the user's own and the second is the one sought; the string resource
        // follows the same order.
        manLookingForWomanTextView.setOnClickListener {
            finishWithResult(
                PersonType(Gender.MAN, Gender.WOMAN, R.string.man_looking_for_woman)
            )
        }
        manLookingForManTextView.setOnClickListener {
            finishWithResult(
                PersonType(Gender.MAN, Gender.MAN, R.string.man_looking_for_man)
            )
        }
        womanLookingForManTextView.setOnClickListener {
            finishWithResult(
                PersonType(Gender.WOMAN, Gender.MAN, R.string.woman_looking_for_man)
            )
        }
        womanLookingForWomanTextView.setOnClickListener {
            finishWithResult(
                PersonType(Gender.WOMAN, Gender.WOMAN, R.string.woman_looking_for_woman)
            )
        }
    }

    // The caller reads the "person_type" key, so it must stay in step with whatever unpacks the
    // result. setResult has to come before finish() for the result to be delivered.
    private fun finishWithResult(personType: PersonType) {
        val intent = Intent()
        intent.putExtra("person_type", personType)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object
}

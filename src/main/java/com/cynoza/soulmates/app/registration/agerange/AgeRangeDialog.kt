/*
 * Shows a dialog with two number pickers for choosing the age range the user is looking for, and
 * reports the chosen bounds to a listener. newInstance stores the starting bounds in the fragment
 * arguments. onActivityCreated loads them into the pickers and wires the pickers so the lower
 * bound never exceeds the upper one. The Done button sends both values to the listener found in
 * onAttach.
 */
package com.cynoza.soulmates.app.registration.agerange

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.injection.members.BaseMaterialDialogFragment
import app.resources.ids.ViewIds
import app.ui.helpers.positiveButtonColor
import com.shawnlin.numberpicker.NumberPicker
import com.cynoza.soulmates.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

class AgeRangeDialog : BaseMaterialDialogFragment() {

    companion object FACTORY {
        fun newInstance(minAge: Int?, maxAge: Int?): AgeRangeDialog {
            // Nullable ages go into the bundle as given, and Bundle.getInt reads a null or missing
            // entry back as 0.
            val args = bundleOf("min_age" to minAge, "max_age" to maxAge)

            val fragment = AgeRangeDialog()
            fragment.arguments = args

            return fragment
        }
    }

    private lateinit var listener: AgeRangeListener

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val minAge = arguments!!.getInt("min_age")
        val maxAge = arguments!!.getInt("max_age")

        materialDialog
                .findViewById<NumberPicker>(ViewIds.fromAgePicker).let { fromPicker ->
                    fromPicker.value = minAge
                    // Moving the from picker above the to picker drags the to picker up with it,
                    // and the to picker's listener does the same in the downward direction.
                    // Example: a from value of 30 against a to value of 25 sets the to picker to
                    // 30.
                    fromPicker.setOnValueChangedListener { _, _, newVal ->
                        raiseToAge(newVal)
                    }
                }

        materialDialog
                .findViewById<NumberPicker>(ViewIds.toAgePicker).let { toPicker ->
                    toPicker.value = maxAge
                    toPicker.setOnValueChangedListener { _, _, newVal ->
                        lowerFromAge(newVal)
                    }
                }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order is parent fragment, then target fragment, then activity; the first one that
        // implements AgeRangeListener is used, and attaching with none throws.
        listener = parentFragment as? AgeRangeListener
                ?: targetFragment as? AgeRangeListener
                ?: activity as? AgeRangeListener
                ?: throw IllegalStateException(
                "Calling class must implement:  ${AgeRangeListener::class.java.simpleName}")
    }

    override fun configureDialog(savedInstanceState: Bundle?,
                                 dialog: MaterialDialog): MaterialDialog = dialog.apply {
        title(R.string.looking_for_ages)
        customView(R.layout.dialog_looking_for_ages)
        // Done reads the pickers' current values at click time instead of tracking them as they
        // change.
        positiveButton(R.string.done, click = {
            applyAgeRange()
        })
        positiveButtonColor(R.color.blue)
    }

    /**
     * The "to age" has to be always the same or higher than the "from age".
     */
    private fun raiseToAge(age: Int) {
        materialDialog
                .findViewById<NumberPicker>(ViewIds.toAgePicker).let { toPicker ->
                    if (age > toPicker.value) toPicker.value = age
                }
    }

    /**
     * The "from age" has to be always the same or lower than the "to age".
     */
    private fun lowerFromAge(age: Int) {
        materialDialog
                .findViewById<NumberPicker>(ViewIds.fromAgePicker).let { fromPicker ->
                    if (age < fromPicker.value) fromPicker.value = age
                }
    }

    private fun applyAgeRange() {
        listener.onAgeRangeSelected(
                materialDialog
                    .findViewById<NumberPicker>(ViewIds.fromAgePicker).value,
                materialDialog
                    .findViewById<NumberPicker>(ViewIds.toAgePicker).value
        )
    }

}

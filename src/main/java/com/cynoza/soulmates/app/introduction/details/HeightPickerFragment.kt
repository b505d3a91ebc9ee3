/*
 * Shows a dialog with a number picker of heights loaded from a JSON asset and reports the chosen
 * height to the caller. newInstance stores a request code and starting height in the arguments,
 * and onAttach finds the listener. configureDialog supplies the layout and Done button, and
 * onActivityCreated fills the picker and tracks its position in selectedValue. Done maps that
 * position back into the loaded list and passes the height and the request code to the listener.
 */
package com.cynoza.soulmates.app.introduction.details

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.assets.AssetLoader
import app.assets.Value
import app.injection.members.BaseMaterialDialogFragment
import app.resources.ids.ViewIds
import app.ui.helpers.HeightFormatter
import app.ui.helpers.positiveButtonColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.shawnlin.numberpicker.NumberPicker
import com.cynoza.soulmates.R

class HeightPickerFragment : BaseMaterialDialogFragment {

    constructor()

    interface HeightPickedListener {
        fun onHeightSelected(requestCode: Int, heightInCm: Int)
    }

    /**
     * Both argument values are read lazily on first use, so the fragment must be created through
     * newInstance, or the !! throws.
     */
    private val requestCode by lazy { arguments!!.getInt(REQUEST_CODE_KEY) }
    private val initialHeightInCm by lazy {arguments!!.getInt(INITIAL_HEIGHT_KEY)}

    private lateinit var values: List<Value>
    private val heightFormatter = HeightFormatter()
    /**
     * Holds an index into values, not a height; it is replaced by the index of the initial height
     * once the picker is filled.
     */
    private var selectedValue: Int = DEFAULT_VALUE_INDEX
    private lateinit var listener: HeightPickedListener

    companion object {
        private const val DEFAULT_VALUE_INDEX = 8
        private const val REQUEST_CODE_KEY = "request_code"
        private const val INITIAL_HEIGHT_KEY = "initial_height"


        fun newInstance(initialHeightInCm: Int?, requestCode: Int): HeightPickerFragment = HeightPickerFragment().apply {
            arguments = bundleOf(REQUEST_CODE_KEY to requestCode, INITIAL_HEIGHT_KEY to initialHeightInCm)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first match wins: the parent fragment, then the target fragment, then the activity;
        // if none implements the interface, attaching fails with an exception.
        listener = parentFragment as? HeightPickedListener
            ?: targetFragment as? HeightPickedListener
            ?: activity as? HeightPickedListener
            ?: throw IllegalStateException("Calling class must implement:  ${HeightPickedListener::class.java.simpleName}")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The picker lives in the custom layout that configureDialog attaches, so that view must
        // already be in the dialog here.
        val numberPicker = materialDialog.findViewById<NumberPicker>(ViewIds.heightNumberPicker)
        values = AssetLoader().loadValues(context!!, "HeightValuesPickerView.json")!!
        // Picker positions equal list indices because labels keeps the order of values; with 50
        // entries the picker spans 0 to 49.
        val labels = values.map { formatHeight(it) }.toTypedArray()

        selectedValue = indexOfInitialHeight()

        numberPicker.minValue = 0
        numberPicker.maxValue = labels.size - 1
        numberPicker.displayedValues = labels
        numberPicker.value = selectedValue
        // Stops scrolling past the last entry from wrapping round to the first.
        numberPicker.wrapSelectorWheel = false


        numberPicker.setOnValueChangedListener { _, _, newValue ->
            selectedValue = newValue
        }
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        dialog.customView(R.layout.dialog_select_height)
        dialog.title(R.string.height)
        dialog.positiveButton(R.string.done) { notifyHeightSelected() }
        dialog.positiveButtonColor(R.color.blue)

        return dialog
    }

    // Falls back to the default index when the initial height is not in the list
    private fun indexOfInitialHeight(): Int {
        // The return inside the inline forEachIndexed exits indexOfInitialHeight itself, so the
        // first entry whose value equals the initial height wins.
        values.forEachIndexed { index, item ->
            if (item.value.toInt() == initialHeightInCm) {
                return index
            }
        }
        return DEFAULT_VALUE_INDEX
    }

    private fun notifyHeightSelected() {
        // Turns the picker position back into a height; index 8 yields the ninth entry's value.
        val heightInCm = values[selectedValue].value.toInt()
        listener.onHeightSelected(requestCode, heightInCm)
    }

    private fun formatHeight(value: Value): String {
        val heightInCm = value.value.toInt()
        return heightFormatter.formatHeight(context!!, heightInCm)
    }
}

/*
 * Opens the picker for each profile detail on behalf of a screen. Single and multi select screens
 * are launched through the FragmentLauncher, while birth date and height use dialogs shown on its
 * fragment manager. No method returns a value: select results come back through the host's
 * onActivityResult, the height through HeightPickedListener, and the birth date through the
 * DateListener passed in. Each call is independent, and the only state kept is the date helper.
 */
package com.cynoza.soulmates.app.you.info.details

import app.ui.FragmentLauncher
import com.cynoza.soulmates.app.introduction.details.HeightPickerFragment
import com.cynoza.soulmates.app.registration.agerange.DatePickerHelper
import com.cynoza.soulmates.base.selects.multi.startRelationshipSoughtMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startBodyTypeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startEyeColorSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startGenderSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHairColorSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHaveChildrenSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startRelationshipStatusSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startStarSignSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startWantChildrenSelectActivityForResult
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date

/**
 * delegate supplies both the launcher for select screens and the fragment manager for dialogs;
 * listener receives only the picked birth date.
 */
class DetailsPicker(private val delegate: FragmentLauncher, private val listener: DateListener) {

    private val datePicker = DatePickerHelper()

    fun showGenderSelector(selectedGender: String?) {
        delegate.startGenderSelectActivityForResult(selectedGender)
    }

    fun showHairColorSelector(selectedHairColor: String?) {
        delegate.startHairColorSelectActivityForResult(selectedHairColor, true)
    }

    fun showHaveChildrenSelector(selectedValue: String?) {
        delegate.startHaveChildrenSelectActivityForResult(selectedValue)
    }

    fun showRelationshipStatusSelector(selectedValue: String?) {
        delegate.startRelationshipStatusSelectActivityForResult(selectedValue, true)
    }

    fun showStarSignSelector(selectedStarSign: String?) {
        delegate.startStarSignSelectActivityForResult(selectedStarSign)
    }

    fun showWantChildrenSelector(selectedValue: String?) {
        delegate.startWantChildrenSelectActivityForResult(selectedValue)
    }

    /**
     * The dialog opens at the stored birth date, or at the latest allowed birthday when none is
     * stored, and maxDate stops any later date being picked. The helper turns the chosen year,
     * month and day into a Date before it reaches the listener.
     */
    fun showDatePicker(dateOfBirth: Date?) {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            listener.onDateSelected(datePicker.createDate(year, month, day))
        }
        val maxDate = datePicker.getMaxBirthdayCalendar()
        val currentDate = when (dateOfBirth) {
            null -> maxDate
            else -> Calendar.getInstance().apply { time = dateOfBirth }
        }
        datePicker.createDatePicker(currentDate, maxDate, onDateSetListener).show(delegate.getFragmentManager(),
            null)
    }

    /**
     * The dialog reports back to the host through HeightPickedListener; YourDetailsActivity's
     * onHeightSelected ignores the request code given here.
     */
    fun showHeightPicker(currentHeight: Int?) {
        val heightPick = HeightPickerFragment.newInstance(currentHeight, 1111)
        heightPick.show(delegate.getFragmentManager())
    }

    fun showEyeColorSelector(selectedEyeColor: String?) {
        delegate.startEyeColorSelectActivityForResult(selectedEyeColor, true)
    }

    fun showBodyTypeSelector(selectedBodyType: String?) {
        delegate.startBodyTypeSelectActivityForResult(selectedBodyType, true)
    }

    fun showMultiSelector(selectedValues: ArrayList<String>?) {
        delegate.startRelationshipSoughtMultiSelectActivityForResult(selectedValues)
    }

    /**
     * Callback for the date dialog only; the other pickers report through activity results or
     * HeightPickedListener.
     */
    interface DateListener {

        fun onDateSelected(date: Date)
    }
}

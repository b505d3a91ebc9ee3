/*
 * Helps build the date-of-birth picker. It turns a picked year, month and day into a Date, creates
 * the dialog with a latest allowed date, and computes that limit as eighteen years before now.
 */
package com.cynoza.soulmates.app.registration.agerange

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date

@Suppress("PrivatePropertyName")
class DatePickerHelper {

    companion object DatePickerHelperCompanion {

    }

    fun createDate(year: Int, month: Int, day: Int): Date {
        val dateOfBirth = Calendar.getInstance()
        // Calendar months are zero-based, and the time-of-day fields keep the current time rather
        // than being set to midnight.
        dateOfBirth.set(year, month, day)
        return dateOfBirth.time
    }

    fun createDatePicker(initCal: Calendar,
                         maxCal: Calendar,
                         listener: DatePickerDialog.OnDateSetListener
    ): DatePickerDialog {

        return DatePickerDialog.newInstance(listener, initCal).apply {
            maxDate = maxCal
            showYearPickerFirst(true)
        }

    }

    fun getMaxBirthdayCalendar(): Calendar {
        val cal = Calendar.getInstance()
        cal.timeInMillis = System.currentTimeMillis()
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) - 18)
        return cal
    }
}

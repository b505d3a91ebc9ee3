/*
 * Formats a Date as 24-hour time, as the day with the full month name and year, or as the day with
 * the short month name. The formatters are built once per instance and always use English month
 * names.
 */
package app.ui.datetime

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormats {

    private val locale = Locale.ENGLISH

    private val timeFormat = SimpleDateFormat("HH:mm", locale)
    private val fullDateFormat = SimpleDateFormat("dd MMMM yyyy", locale)
    private val shortDateFormat = SimpleDateFormat("dd MMM", locale)

    fun formatShortDate(date: Date): String = shortDateFormat.format(date)

    fun formatFullDate(date: Date): String = fullDateFormat.format(date)

    fun formatTime(date: Date): String = timeFormat.format(date)
}

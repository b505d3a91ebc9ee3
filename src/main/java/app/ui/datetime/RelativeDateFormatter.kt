/*
 * Turns a past date into a label relative to now, using string resources and the counts from
 * ElapsedTime. formatRelative names today, yesterday or a day count up to a week. formatElapsed
 * steps from days to hours to minutes and ends in the online_now text. For older dates, both fall
 * back to the short date.
 */
package app.ui.datetime

import android.content.Context
import com.cynoza.soulmates.R
import java.util.Date

class RelativeDateFormatter {

    private val dateFormats: DateFormats = DateFormats()

    fun formatRelative(context: Context, date: Date): String {
        val days: Int = ElapsedTime.daysSince(date)

        return when {
            days == 0 -> context.getString(R.string.today)
            days == 1 -> context.getString(R.string.yesterday)
            // Eight days or more, and negative counts from future dates, fall through to the short
            // date.
            days in 2..7 -> context.getString(R.string.days_ago, days)
            else -> {
                dateFormats.formatShortDate(date)
            }
        }
    }

    fun formatElapsed(context: Context, date: Date): String {
        val days: Int = ElapsedTime.daysSince(date)

        // Less than one whole day, including a future date, goes on to the hour step and then the
        // minute step.
        return if (days > 0) {
            formatDaysAgo(days, context, date)
        } else {
            formatHoursAgo(date, context)
        }
    }

    private fun formatMinutesAgo(date: Date, context: Context): String {
        val minutes: Int = ElapsedTime.minutesSince(date)

        return if (minutes > 0) {
            // The count both selects the plural form and fills the format argument.
            context.resources.getQuantityString(R.plurals.minutes_ago, minutes, minutes)
        } else {
            context.getString(R.string.online_now)
        }
    }

    private fun formatDaysAgo(days: Int, context: Context, date: Date): String {
        return when {
            days == 0 -> context.getString(R.string.today)
            days == 1 -> context.getString(R.string.yesterday)
            days in 2..30 -> context.getString(R.string.days_ago, days)
            else -> {
                dateFormats.formatShortDate(date)
            }
        }
    }

    private fun formatHoursAgo(date: Date, context: Context): String {
        val hours: Int = ElapsedTime.hoursSince(date)
        return if (hours > 0) {
            context.resources.getQuantityString(R.plurals.hours_ago, hours, hours)
        } else {
            formatMinutesAgo(date, context)
        }
    }
}

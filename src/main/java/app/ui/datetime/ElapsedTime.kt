/*
 * Counts whole days, hours or minutes between a date and now. TimeUnit truncates toward zero, so
 * 47 hours 59 minutes counts as 1 day, and a future date gives zero or a negative count.
 */
package app.ui.datetime

import java.util.Date
import java.util.concurrent.TimeUnit

object ElapsedTime {

    fun daysSince(date: Date): Int {
        return TimeUnit.MILLISECONDS
                .toDays(System.currentTimeMillis() - date.time)
                .toInt()
    }

    fun hoursSince(date: Date): Int {
        return TimeUnit.MILLISECONDS
                .toHours(System.currentTimeMillis() - date.time)
                .toInt()
    }

    fun minutesSince(date: Date): Int {
        return TimeUnit.MILLISECONDS
                .toMinutes(System.currentTimeMillis() - date.time)
                .toInt()
    }
}

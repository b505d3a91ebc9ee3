/*
 * Computes the whole years that have passed between a date and the current clock.
 */
package app.ui.helpers

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.floor

class AgeCalculator {
    fun getAge(date: Date): Int {
        // floor drops the fraction, so 30.9 years gives 30, and a future date gives a negative
        // age.
        return floor((System.currentTimeMillis() - date.time) / MILLIS_PER_YEAR).toInt()
    }

    companion object {
        // Not exact: a year is taken as 365.25 days
        private val MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1)

        private val MILLIS_PER_YEAR = MILLIS_PER_DAY * 365.25
    }
}

/*
 * Gives this date's age in whole years through AgeCalculator.
 */
package app.ui.helpers

import java.util.Date

fun Date.getAge(): Int {
    return AgeCalculator().getAge(this)
}

/*
 * Decides from the stored app-open count whether to prompt for a rating: true at 10, 30 and 60
 * opens and every positive multiple of 100.
 */
package app.injection.fields

import app.prefs.AppPrefs

class RatePromptPolicy(private val sharedPreferences: AppPrefs) {

    fun shouldPromptForRating(): Boolean {
        val openedAppQuantity = sharedPreferences.openAppCount
        return openedAppQuantity == 10 || openedAppQuantity == 30 || openedAppQuantity == 60 || (openedAppQuantity > 0 && openedAppQuantity % 100 == 0)
    }
}

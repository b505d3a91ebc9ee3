/*
 * Counts 300 app opens in AppPrefs and collects the open counts at which RatePromptPolicy says a
 * rating prompt is due.
 */
package com.cynoza.soulmates.app.main

import app.injection.fields.RatePromptPolicy
import app.prefs.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rate prompt is due on the open counts RatePromptPolicy names. */
@RunWith(RobolectricTestRunner::class)
class RatePromptTest {

    @Test
    fun dueOnTheTenthThirtiethSixtiethAndEveryHundredthOpen() {
        val prefs = AppPrefs(RuntimeEnvironment.getApplication())
        val policy = RatePromptPolicy(prefs)
        // Each pass increments first and asks second, so pass n asks at count n; for example the
        // tenth pass asks at 10 and is kept.
        val due = (1..300).filter { prefs.incrementOpenAppCount(); policy.shouldPromptForRating() }
        assertEquals(listOf(10, 30, 60, 100, 200, 300), due)
    }
}

/*
 * Opens the postcode lookup for Ireland in either mode, types a query and reads back the adapter's
 * suggestions once the server's answer has filled it, so one test can compare both modes on the
 * same text.
 */
package com.cynoza.soulmates.start

import android.content.Intent
import android.widget.AutoCompleteTextView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The postcode lookup answers from the server's places; postcode-only keeps the postcodes. */
@RunWith(RobolectricTestRunner::class)
class PostcodeLookupTest {
    @Before fun start() = Backend.start()
    @After fun stop() = Backend.stop()

    private fun suggestions(onlyPostcode: Boolean, typed: String): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PostCodeLocationActivity::class.java)
            .putExtra("country", "Ireland").putExtra("only_postcode", onlyPostcode)
        val screen = Robolectric.buildActivity(PostCodeLocationActivity::class.java, intent).setup().get()
        val field = screen.findViewById<AutoCompleteTextView>(R.id.autocompleteTextView)
        field.setText(typed)
        // The answer arrives on the main looper, which waitUntil runs; a query with no matches
        // times out after thirty seconds instead of returning an empty list.
        waitUntil { field.adapter.count > 0 }
        return (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
    }

    @Test
    fun postcodeOnlyLeavesOutTownsAndTheOtherModeKeepsThem() {
        assertEquals(listOf("D02, Dublin, County Dublin, Ireland"), suggestions(true, "Dublin"))
        // Without postcode-only, the town entry follows the postcode entry.
        assertEquals(listOf("D02, Dublin, County Dublin, Ireland", "Dublin, County Dublin, Ireland"), suggestions(false, "Dublin"))
    }
}

/*
 * Shows the single location name passed in the launch intent under a centered toolbar, and closes
 * the screen when that name is tapped. The name is read from the intent once, lazily, on first use
 * in onCreate.
 */
package com.cynoza.soulmates.app.you.location.name

import android.os.Bundle
import android.widget.TextView
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.ui.CenteredToolbar

class LocationNameActivity : ObservingActivity() {
    /**
     * Uses the key that startLocationNameActivity writes. It is null when the extra is missing,
     * and the text view is then left empty.
     */
    private val locationName: String? by lazy {
        intent.getStringExtra("location_name")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_name)

        showToolbar()
        findViewById<TextView>(ViewIds.locationNameView).apply {
            text = locationName
        }

        // Tapping the name closes the screen
        findViewById<TextView>(ViewIds.locationNameView).setOnClickListener {
            finish()
        }
    }

    private fun showToolbar() {
        findViewById<CenteredToolbar>(ViewIds.toolbar).apply {
            attachToActivity(this@LocationNameActivity)
        }
    }
}

/*
 * Opens LocationNameActivity with the given name under the "location_name" extra. A null name is
 * passed through unchanged.
 */
package com.cynoza.soulmates.app.you.location.name

import android.content.Context
import android.content.Intent

fun Context.startLocationNameActivity(locationName: String?) {
    val intent = Intent(this, LocationNameActivity::class.java).also {
        it.putExtra("location_name", locationName)
    }
    startActivity(intent)
}

/*
 * Opens VisibleLocationActivity and passes the id under the "location_id" extra, which the
 * activity reads lazily.
 */
package com.cynoza.soulmates.app.you.location.name

import android.content.Context
import android.content.Intent

fun Context.startVisibleLocationActivity(locationId: String) {
    val intent = Intent(this, VisibleLocationActivity::class.java)
    intent.putExtra("location_id", locationId)
    startActivity(intent)
}

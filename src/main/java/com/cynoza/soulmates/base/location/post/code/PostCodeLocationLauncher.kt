/*
 * Opens the postcode location screen for a result with request code 1004, which the result
 * handling must compare against.
 */
package com.cynoza.soulmates.base.location.post.code

import android.content.Intent
import app.ui.FragmentLauncher

fun FragmentLauncher.startPostCodeLocationActivityForResult(country: String, onlyPostcode: Boolean) {
    val intent = Intent(context, PostCodeLocationActivity::class.java)
    intent.putExtra("country", country)
    intent.putExtra("only_postcode", onlyPostcode)
    startActivityForResultCompat(intent, 1004)
}

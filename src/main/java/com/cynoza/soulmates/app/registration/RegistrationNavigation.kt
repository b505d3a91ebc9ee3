/*
 * Starts RegistrationActivity for a result tagged with REGISTRATION_REQUEST_CODE, which comes back
 * to the calling activity's onActivityResult.
 */
package com.cynoza.soulmates.app.registration

import android.app.Activity
import android.content.Intent

const val REGISTRATION_REQUEST_CODE = 1002

fun Activity.startRegistrationActivityForResult() =
    startActivityForResult(Intent(this, RegistrationActivity::class.java), REGISTRATION_REQUEST_CODE)

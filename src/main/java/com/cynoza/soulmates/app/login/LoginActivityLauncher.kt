/*
 * Starts the login screen from any activity, expecting its result under request code 1001.
 */
package com.cynoza.soulmates.app.login

import android.app.Activity
import android.content.Intent

fun Activity.startLoginActivityForResult() = startActivityForResult(Intent(this,
        LoginActivity::class.java), 1001)

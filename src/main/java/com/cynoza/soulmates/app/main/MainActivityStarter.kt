/*
 * Starts MainActivity with a plain intent that carries no link data.
 */
package com.cynoza.soulmates.app.main

import android.content.Context
import android.content.Intent

fun Context.startMainActivity() {
    startActivity(Intent(this, MainActivity::class.java))
}

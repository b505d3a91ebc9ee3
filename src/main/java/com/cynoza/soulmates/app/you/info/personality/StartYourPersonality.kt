/*
 * Lets any Context open the personality screen with an explicit Intent.
 */
package com.cynoza.soulmates.app.you.info.personality

import android.content.Context
import android.content.Intent

fun Context.startYourPersonalityActivity() {
    startActivity(Intent(this, YourPersonalityActivity::class.java))
}

/*
 * Extension that starts the privacy policy settings activity from any Context.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy

import android.content.Context
import android.content.Intent

fun Context.startPrivacyPolicySettingsActivity() {
    startActivity(Intent(this, PrivacyPolicyActivity::class.java))
}

/*
 * Exposes whether the privacy policy prompt should still show, read once from PolicyPrefs when the
 * view model is created.
 */
package com.cynoza.soulmates.app.you.account.privacy.policy

import androidx.lifecycle.ViewModel
import app.livedata.LiveDataDelegate
import app.prefs.PolicyPrefs

class PrivacyPolicyStatusViewModel(privacyPolicySharedPrefs: PolicyPrefs) : ViewModel() {

    val privacyPolicyStatus = LiveDataDelegate(privacyPolicySharedPrefs.isDialogToShow())
}

/*
 * Builds the two view models the login screen uses: LoginViewModel from the repository, and the
 * privacy policy status model from its preferences.
 */
package com.cynoza.soulmates.app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyStatusViewModel as PrivacyPolicyViewModel
import app.prefs.PolicyPrefs

class LoginViewModelFactory(
    private val loginRepository: LoginRepository,
    private val privacyPolicySharedPrefs: PolicyPrefs
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom also matches supertypes, so the first matching branch wins; any unrelated
     * class throws IllegalStateException.
     */
    override fun <T : ViewModel> create(clazz: Class<T>): T = when {
        clazz.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(loginRepository) as T
        clazz.isAssignableFrom(PrivacyPolicyViewModel::class.java) -> createPrivacyPolicyViewModel() as T
        else -> throw IllegalStateException("Wrong type")
    }

    private fun createPrivacyPolicyViewModel() = PrivacyPolicyViewModel(privacyPolicySharedPrefs)
}

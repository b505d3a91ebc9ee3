/*
 * Creates the view models for the main screen. The class that ViewModelProvider asks for decides
 * which constructor runs, and each call returns a new instance. That instance gets the repository
 * or preferences object this factory holds, and any other class throws IllegalStateException.
 */
package com.cynoza.soulmates.app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.prefs.PolicyPrefs
import app.di.mapping.ProfileStatusRepository
import app.di.mapping.ProfileStatusViewModel
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyStatusViewModel

class ViewModelFactory(
    private val profileStatusRepository: ProfileStatusRepository,
    private val mainRepository: RateRepository,
    private val privacyPolicySharedPrefs: PolicyPrefs
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // The branches are tried top to bottom with isAssignableFrom on the requested class, so a
        // requested supertype that several entries share resolves to the first entry that matches.
        return when {
            clazz.isAssignableFrom(ProfileStatusViewModel::class.java) -> createProfileStatusViewModel()
            clazz.isAssignableFrom(MainViewModel::class.java) -> createMainViewModel()
            clazz.isAssignableFrom(PrivacyPolicyStatusViewModel::class.java) -> createPrivacyPolicyViewModel()
            else -> throw IllegalStateException("Wrong type")
        } as T
    }

    private fun createPrivacyPolicyViewModel() =
        PrivacyPolicyStatusViewModel(privacyPolicySharedPrefs)

    private fun createProfileStatusViewModel() =
        ProfileStatusViewModel(profileStatusRepository)

    private fun createMainViewModel() = MainViewModel(mainRepository)
}

/*
 * Exposes the repository's tracker so the fragment can log events.
 */
package com.cynoza.soulmates.app.you

import androidx.lifecycle.ViewModel

class ProfileViewModel(repository: ProfileRepository) : ViewModel() {

    val logger = repository.logger

}

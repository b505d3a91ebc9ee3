/*
 * Forwards clearPrefs to SplashRepository and exposes its sign-in tracker as logger.
 */
package com.cynoza.soulmates.app.splash

import androidx.lifecycle.ViewModel

class SplashViewModel(private val repository: SplashRepository) : ViewModel() {

    fun clearPrefs() = repository.clearPrefs()

    val logger = repository.logger
}

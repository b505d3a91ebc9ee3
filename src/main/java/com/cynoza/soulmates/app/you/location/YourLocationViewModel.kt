/*
 * Exposes the repository's location tracker as logger, which YourLocationActivity uses to call
 * logYourLocation.
 */
package com.cynoza.soulmates.app.you.location

import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent

class YourLocationViewModel(private val repository: LocationRepository) : DisposableViewModel() {

    val logger = repository.logger

    init {
        val promptLiveEvent = SingleLiveEvent<Any>()
    }
}

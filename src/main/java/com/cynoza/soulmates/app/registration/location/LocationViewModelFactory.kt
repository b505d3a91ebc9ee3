/*
 * Supplies LocationViewModel instances built on one shared repository. create returns that view
 * model for whatever class is requested, cast to T.
 */
package com.cynoza.soulmates.app.registration.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationViewModelFactory(
    private val repository: LocationRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(clazz: Class<T>) = LocationViewModel(repository) as T
}

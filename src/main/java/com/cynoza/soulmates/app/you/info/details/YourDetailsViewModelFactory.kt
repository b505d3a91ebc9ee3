/*
 * Builds YourDetailsViewModel around the injected repository and returns it for any requested
 * class, whatever modelClass is.
 */
package com.cynoza.soulmates.app.you.info.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YourDetailsViewModelFactory(private val repository: DetailsRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        @Suppress("UNCHECKED_CAST")
        return YourDetailsViewModel(repository) as T
    }
}

/*
 * Returns a YourPersonalityViewModel for any requested class through an unchecked cast, so it
 * works only when that class is requested.
 */
package com.cynoza.soulmates.app.you.info.personality

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class YourPersonalityViewModelFactory(private val repository: PersonalityRepository): ViewModelProvider.Factory {

    override fun <T: ViewModel> create(clazz: Class<T>): T {
        return YourPersonalityViewModel(repository) as T
    }

}

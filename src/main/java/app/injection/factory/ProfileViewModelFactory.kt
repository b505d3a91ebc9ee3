/*
 * Returns a ProfileViewModel for whatever class is requested, through an unchecked cast; every
 * view model it creates shares the one repository given here.
 */
package app.injection.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileViewModelFactory(private val repository: ProfileRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>) = ProfileViewModel(repository) as T
}

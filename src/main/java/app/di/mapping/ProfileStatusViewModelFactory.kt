/*
 * Factory that hands view models one shared status repository.
 */
package app.di.mapping

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProfileStatusViewModelFactory(private val repository: ProfileStatusRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        // Every call builds a new ProfileStatusViewModel, whatever class is requested.
        return ProfileStatusViewModel(repository) as T
    }

}

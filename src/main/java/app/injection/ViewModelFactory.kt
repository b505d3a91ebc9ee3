package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Ignores modelClass and returns the Lazy's view model cast to T, so callers must request VM's own
 * class.
 */
class ViewModelFactory<VM : ViewModel>(private val viewModel: dagger.Lazy<VM>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel.get() as T
    }
}

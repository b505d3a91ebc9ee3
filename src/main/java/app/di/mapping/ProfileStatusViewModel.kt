package app.di.mapping

import androidx.lifecycle.r
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.StatusResult

class ProfileStatusViewModel(private val repository: ProfileStatusRepository) : DisposableViewModel() {

    fun refresh() {
        // Each call starts a new fetch and adds it to the composite disposable.
        addToCompositeDisposable(repository.fetchStatus())
    }

    fun getStatus(): r<StatusResult> {
        return repository.badgesManager.getStatus()
    }

}

/*
 * View model that triggers status fetches and exposes the counter's status.
 */
package app.di.mapping

import androidx.lifecycle.MutableLiveData
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.StatusResult

class ProfileStatusViewModel(private val repository: ProfileStatusRepository) : DisposableViewModel() {

    fun refresh() {
        repository.fetchStatus().addToCompositeDisposable()
    }

    /**
     * This is the BadgeCounter's own LiveData, shared with every holder of that counter.
     */
    val status: MutableLiveData<StatusResult> get() {
        return repository.badgesManager.getStatus()
    }

}

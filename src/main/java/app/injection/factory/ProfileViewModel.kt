/*
 * Exposes profile loading to the UI as a LiveData of FetchResult. loadProfile sets Loading and
 * then asks the repository to load, and ProfileCallback turns each kind of outcome into one final
 * state. The callbacks arrive on the main thread because the repository observes there, and that
 * is where setting state.value is allowed.
 */
package app.injection.factory

import androidx.lifecycle.MutableLiveData
import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.error.Error
import java.io.IOException
import retrofit2.Response

class ProfileViewModel(private val repository: ProfileRepository) : DisposableViewModel() {

    val state = MutableLiveData<FetchResult>()

    fun loadProfile() {
        state.value = FetchResult.Loading
        // The returned Disposable is registered through addToCompositeDisposable, inherited from
        // DisposableViewModel.
        repository.loadProfile(ProfileCallback()).addToCompositeDisposable()
    }

    fun isLoggedIn(): Boolean {
        return repository.isLoggedIn()
    }

    fun hasCredentials(): Boolean {
        return repository.hasCredentials()
    }

    inner class ProfileCallback : ResultHandler<FullProfile> {
        override fun onSuccess(data: FullProfile) {
            state.value = FetchResult.Success(data.images, data.profile, data.profilePhoto, data.status)
        }

        override fun onIoError(exception: IOException) {
            state.value = FetchResult.NoInternet
        }

        override fun onApiErrors(errors: List<Error>) {
            // A code 202 anywhere in the list decides the state. Errors with codes 100 and 202
            // give UnknownError, while an empty list or one without 202 gives Empty.
            val error = errors.firstOrNull { it.code == 202 }
            if (error != null) {
                state.value = FetchResult.UnknownError
            } else {
                state.value = FetchResult.Empty
            }
        }

        /**
         * HTTP response errors and any other throwable both end as Empty, the same state as API
         * errors without code 202.
         */
        override fun onResponseError(response: Response<*>) {
            state.value = FetchResult.Empty
        }

        override fun onError(throwable: Throwable) {
            state.value = FetchResult.Empty
        }
    }
}

/*
 * Runs postcode or location searches through the repository and publishes each outcome as an
 * AutocompleteViewState for the screen to observe. Every search gets its own callback, and its
 * subscription is tracked so it is disposed with the view model.
 */
package com.cynoza.soulmates.base.location.post.code

import app.api.ResultHandler
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import com.cynoza.soulmates.api.model.response.error.Error
import java.io.IOException
import retrofit2.Response

internal class PostCodeLocationViewModel(private val repository: PostCodeLocationRepository) : DisposableViewModel() {
    private val stateLiveData: SingleLiveEvent<AutocompleteViewState> = SingleLiveEvent()

    fun searchLocations(country: String, query: String) {
        val disposable = repository.searchLocations(country, query, SearchCallback())
        // It is registered with addDisposable so the base view model can dispose it.
        addDisposable(disposable)
    }

    fun searchPostCodes(country: String, query: String) {
        val disposable = repository.searchPostCodes(country, query, SearchCallback())
        addDisposable(disposable)
    }

    fun getStateLiveData(): SingleLiveEvent<AutocompleteViewState> {
        return stateLiveData
    }

    private inner class SearchCallback : ResultHandler<List<PostCodeResult>> {
        override fun onSuccess(data: List<PostCodeResult>) {
            // setValue needs the main thread, and the repository delivers results there.
            getStateLiveData().setValue(AutocompleteViewState.Success(data))
        }

        override fun onIoError(exception: IOException) {
            getStateLiveData().setValue(AutocompleteViewState.NoInternet)
        }

        override fun onResponseError(response: Response<*>) {
            getStateLiveData().setValue(AutocompleteViewState.GenericError)
        }

        override fun onError(throwable: Throwable) {
            getStateLiveData().setValue(AutocompleteViewState.GenericError)
        }

        override fun onApiErrors(errors: List<Error>) {
            // An error with code 701 anywhere in the list resets the screen to Idle instead of
            // showing an error; for example, codes [500, 701] give Idle, while [500] gives
            // GenericError.
            val find = errors.find { error -> error.code == 701 }
            if (find == null) {
                getStateLiveData().setValue(AutocompleteViewState.GenericError)
            } else {
                getStateLiveData().setValue(AutocompleteViewState.Idle)
            }
        }
    }
}

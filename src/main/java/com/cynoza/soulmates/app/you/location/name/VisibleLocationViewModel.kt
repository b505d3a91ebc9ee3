/*
 * Turns repository callbacks into LiveData values that VisibleLocationActivity observes: listState
 * for the list fetch and resultEvent for the save. Each request first publishes a loading state
 * and then registers its observer through addDisposable. The two inner handler classes map each
 * kind of failure to a state, so the screen only tells IO errors apart from all other failures.
 */
package com.cynoza.soulmates.app.you.location.name

import androidx.lifecycle.MutableLiveData
import app.api.AuthorizedApi
import app.api.ResultHandler
import com.cynoza.soulmates.api.model.response.error.Error
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import app.viewmodel.state.FetchStatus as ViewState
import java.io.IOException
import retrofit2.Response

class VisibleLocationViewModel(private val repository: VisibleLocationRepository) : DisposableViewModel() {
    val listState = MutableLiveData<VisibleLocationViewState>()
    val resultEvent = SingleLiveEvent<ViewState>()

    fun loadList(locationId: String) {
        // Loading is set synchronously before the request starts, so the loading view shows at
        // once. setValue needs the main thread, which is also where the repository delivers
        // results.
        listState.setValue(VisibleLocationViewState.Loading)
        addDisposable(repository.fetchLocations(locationId, FetchCallback()))
    }

    fun updateLocation(locationId: String, locationName: String) {
        resultEvent.setValue(ViewState.LOADING)
        addDisposable(repository.updateLocationName(locationId, locationName, UpdateCallback()))
    }

    private inner class FetchCallback : ResultHandler<List<String>> {

        override fun onSuccess(data: List<String>) {
            onListFetched(data)
        }

        fun onListFetched(data: List<String>) {
            listState.setValue(VisibleLocationViewState.Success(data))
        }

        override fun onIoError(exception: IOException) {
            listState.setValue(VisibleLocationViewState.Failure)
        }

        /**
         * API errors, error responses and any other throwable all map to Empty. Only an
         * IOException maps to Failure, which shows the error view that can be tapped to retry.
         */
        override fun onApiErrors(errors: List<Error>) {
            listState.setValue(VisibleLocationViewState.Empty)
        }

        override fun onResponseError(response: Response<*>) {
            listState.setValue(VisibleLocationViewState.Empty)
        }

        override fun onError(throwable: Throwable) {
            listState.setValue(VisibleLocationViewState.Empty)
        }

    }

    private inner class UpdateCallback : AuthorizedApi {

        override fun onSuccess() {
            resultEvent.setValue(ViewState.SUCCESS)
        }

        override fun onIoError(exception: IOException) {
            // Only IO failures get the NO_INTERNET message. Every other failure kind below maps to
            // UNKNOWN_ERROR.
            resultEvent.setValue(ViewState.NO_INTERNET)
        }

        override fun onApiErrors(errors: List<Error>) {
            resultEvent.setValue(ViewState.UNKNOWN_ERROR)
        }

        override fun onResponseError(response: Response<*>) {
            resultEvent.setValue(ViewState.UNKNOWN_ERROR)
        }

        override fun onError(throwable: Throwable) {
            resultEvent.setValue(ViewState.UNKNOWN_ERROR)
        }

    }
}

/*
 * A paging data source for the updates feed of EventResult items. The base class drives paging,
 * view state and disposal, and only page fetching is delegated to the repository here.
 */
package com.cynoza.soulmates.app.updates

import androidx.lifecycle.MutableLiveData
import app.paging.BasePagingDataSource
import app.viewmodel.state.PagingState
import app.api.model.Result
import com.cynoza.soulmates.api.model.response.UpdatesResponse
import com.cynoza.soulmates.api.model.response.news.feed.EventResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class UpdatesDataSource(
    compositeDisposable: CompositeDisposable,
    viewState: MutableLiveData<PagingState>,
    private val repository: UpdatesRepository
) : BasePagingDataSource<EventResult, UpdatesResponse>(compositeDisposable, viewState, repository) {

    /**
     * The repository calls handleResult with the outcome for this page, and the returned
     * Disposable stands for that request.
     */
    override fun fetchPage(page: Int, handleResult: (Result<UpdatesResponse>) -> Unit): Disposable {
        return repository.fetchUpdates(page, handleResult)
    }
}

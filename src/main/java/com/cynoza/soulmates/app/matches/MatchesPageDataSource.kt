/*
 * Loads pages of matches for the paged list. The base class handles paging, view state and the
 * shared disposables, and calls fetchPage for each page number it needs.
 */
package com.cynoza.soulmates.app.matches

import androidx.lifecycle.MutableLiveData
import com.cynoza.soulmates.api.model.response.MatchingResult
import com.cynoza.soulmates.api.model.response.activity.Member
import app.paging.BasePagingDataSource
import app.viewmodel.state.PagingState as PagedViewState
import app.api.model.Result
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class MatchesPageDataSource(
    compositeDisposable: CompositeDisposable,
    viewState: MutableLiveData<PagedViewState>,
    private val repository: MatchesRepository
) : BasePagingDataSource<Member, MatchingResult>(compositeDisposable, viewState, repository) {

    /**
     * The request is delegated to the repository. The Disposable goes back to the base class, and
     * handleResult receives either the success or the error Result.
     */
    override fun fetchPage(page: Int, handleResult: (Result<MatchingResult>) -> Unit): Disposable {
        return repository.loadMatches(page, handleResult)
    }
}

/*
 * Hands the shared paging base class its disposables, view state and repository, and answers each
 * page request by delegating to the repository.
 */
package com.cynoza.soulmates.app.recentlyjoined

import androidx.lifecycle.MutableLiveData
import app.api.model.Result
import com.cynoza.soulmates.api.model.response.RecentlyJoinedResult
import com.cynoza.soulmates.api.model.response.activity.Member
import app.paging.BasePagingDataSource
import app.viewmodel.state.PagingState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class RecentlyJoinedDataSource(
    compositeDisposable: CompositeDisposable,
    viewState: MutableLiveData<PagingState>,
    private val repository: RecentlyJoinedRepository
) : BasePagingDataSource<Member, RecentlyJoinedResult>(compositeDisposable, viewState, repository) {

    /**
     * The repository's Disposable is returned unchanged, so the caller can cancel the request;
     * handleResult receives the page's Result.
     */
    override fun fetchPage(
        page: Int,
        handleResult: (Result<RecentlyJoinedResult>) -> Unit
    ): Disposable {
        return repository.fetchPage(page, handleResult)
    }

}

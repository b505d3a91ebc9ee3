/*
 * Paging data source that loads pages of Member search results through the shared base class. For
 * each page it writes the page number into the request options, then starts the search. The base
 * class receives the results.
 */
package com.cynoza.soulmates.app.search.paging

import androidx.lifecycle.MutableLiveData

import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.SearchResult
import com.cynoza.soulmates.api.model.response.activity.Member
import app.api.model.Result
import app.paging.BasePagingDataSource
import app.viewmodel.state.PagingState

class SearchPageLoader(
        compositeDisposable: io.reactivex.disposables.CompositeDisposable,
        viewState: MutableLiveData<PagingState>,
        private val options: ProfileOptionsRequest,
        private val repository: SearchRepository
) : BasePagingDataSource<Member, SearchResult>(compositeDisposable, viewState, repository) {

    override fun fetchPage(page: Int, handleResult: (Result<SearchResult>) -> Unit): io.reactivex.disposables.Disposable {
        // The page must be set before the search runs. The options object comes from the factory
        // and is shared by every loader it creates.
        options.setPage(page)
        return repository.searchWithResult(options, handleResult)
    }
}

/*
 * Creates a new MatchesPageDataSource whenever paging asks for one, and every source shares the
 * same disposable bag, view-state LiveData and repository.
 */
package com.cynoza.soulmates.app.matches

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.cynoza.soulmates.api.model.response.activity.Member
import app.viewmodel.state.PagingState as PagedViewState
import io.reactivex.disposables.CompositeDisposable

class MatchesDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val viewState: MutableLiveData<PagedViewState>,
    private val repository: MatchesRepository
) : DataSource.Factory<Int, Member>() {

    val sourceLiveData = MutableLiveData<MatchesPageDataSource>()

    override fun create(): DataSource<Int, Member> {
        val source = MatchesPageDataSource(compositeDisposable, viewState, repository)
        // postValue can be called from a background thread, where create may run, so observers
        // receive the new source later on the main thread.
        sourceLiveData.postValue(source)
        return source
    }
}

/*
 * Builds UpdatesDataSource instances for the paging library, sharing one disposable container,
 * view state and repository across every source it creates.
 */
package com.cynoza.soulmates.app.updates

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.api.model.response.news.feed.EventResult
import io.reactivex.disposables.CompositeDisposable

class UpdatesDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val viewState: MutableLiveData<PagingState>,
    private val repository: UpdatesRepository
) : DataSource.Factory<Int, EventResult>() {

    /**
     * Holds the most recently created source, so observers can reach the current one after the
     * paging library recreates it.
     */
    val sourceLiveData = MutableLiveData<UpdatesDataSource>()

    override fun create(): DataSource<Int, EventResult> {
        val dataSource = UpdatesDataSource(compositeDisposable, viewState, repository)
        // Uses postValue so the update is safe even if create is called off the main thread.
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}

/*
 * Exposes a paged feed of EventResult items, built by LivePagedListBuilder from a factory that
 * shares this view model's disposables, the state LiveData and the repository. refresh invalidates
 * the current data source so that a new one loads from the start, and retry asks the current
 * source to retry. Both do nothing until a source has been created.
 */
package com.cynoza.soulmates.app.updates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.events.WhatsNewTracker as UpdatesTracker
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.api.model.response.news.feed.EventResult
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

class UpdatesViewModel(repository: UpdatesRepository) : DisposableViewModel() {
    private val feedRepository: UpdatesTracker = repository.logger

    val state: MutableLiveData<PagingState> = MutableLiveData()
    private val dataSourceFactory = UpdatesDataSourceFactory(getDisposables(), state, repository)
    val pagedList: LiveData<PagedList<EventResult>>

    init {
        pagedList =
            LivePagedListBuilder<Int, EventResult>(dataSourceFactory, PagedListConfigs.createConfig()).build()
    }

    val tracker: UpdatesTracker
        get() = feedRepository

    fun refresh() {
        (dataSourceFactory.sourceLiveData.value)?.invalidate()
    }

    fun retry() {
        (dataSourceFactory.sourceLiveData.value)?.retry()
    }
}

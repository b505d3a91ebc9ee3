package com.cynoza.soulmates.app.updates

import androidx.lifecycle.LiveData
import androidx.lifecycle.r
import app.common.core.base.analytics.tracking.UpdatesTracker
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.api.model.response.news.feed.EventResult
import d.p.f_2
import d.p.i_2

class UpdatesViewModel(repository: UpdatesRepository) : DisposableViewModel() {
    private val feedRepository: UpdatesTracker = repository.logger

    val state: r<PagingState> = r()
    /**
     * The factory gets the same state and disposables this view model holds, so its sources share
     * them.
     */
    private val dataSourceFactory = UpdatesDataSourceFactory(disposables, state, repository)
    val pagedList: LiveData<i_2<EventResult>>

    init {
        pagedList =
            f_2<Int, EventResult>(dataSourceFactory, PagedListConfigs.createConfig()).a()
    }

    val repository: UpdatesTracker
        get() = feedRepository

    fun refresh() {
        (dataSourceFactory.sourceLiveData.a())?.a()
    }

    fun retry() {
        (dataSourceFactory.sourceLiveData.a())?.retry()
    }
}

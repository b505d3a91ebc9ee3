/*
 * Backs the recently joined list: one data source factory feeds a LiveData of paged members, and
 * viewState is shared with every data source so the fragment can observe loading status.
 * invalidate and retry act on the latest published source, and the remaining methods forward
 * analytics to the repository.
 */
package com.cynoza.soulmates.app.recentlyjoined

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.cynoza.soulmates.api.model.response.activity.Member
import app.analytics.events.ExploreEventListener
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs
import app.viewmodel.state.PagingState

class RecentlyJoinedViewModel(
    private val repository: RecentlyJoinedRepository
) : DisposableViewModel(), ExploreEventListener {

    /**
     * Stays above pagedListFactory because properties initialise in declaration order and the
     * factory receives it.
     */
    val viewState = MutableLiveData<PagingState>()
    private val pagedListFactory =
        RecentlyJoinedDataSourceFactory(
            getDisposables(),
            viewState,
            repository
        )
    val members: LiveData<PagedList<Member>> =
        LivePagedListBuilder<Int, Member>(pagedListFactory, PagedListConfigs.createConfig()).build()

    fun invalidate() {
        pagedListFactory.sourceLiveData.value?.invalidate()
    }

    fun retry() {
        pagedListFactory.sourceLiveData.value?.retry()
    }

    override fun trackEvent(view: String) {
        repository.trackEvent(view)
    }

    override fun trackEventWithStatus(refreshing: Boolean, view: String) {
        repository.trackEventWithStatus(refreshing, view)
    }

    fun start() {
        repository.trackScreenView()
    }

    fun stop() {
        repository.trackScreenClose()
    }

}

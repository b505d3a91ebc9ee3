/*
 * Backs the matches list: a paging factory turns repository pages into a LiveData stream of member
 * lists, while the shared viewState carries loading status to whoever observes it. invalidate and
 * retry act on the data source the factory published most recently, and the tracking calls go
 * straight through to the repository.
 */
package com.cynoza.soulmates.app.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.cynoza.soulmates.api.model.response.activity.Member
import app.analytics.events.ExploreEventListener
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs
import app.viewmodel.state.PagingState

class MatchesViewModel(
    private val repository: MatchesRepository
) : DisposableViewModel(), ExploreEventListener {
    /**
     * Must stay above the factory: properties initialise in declaration order, so moving it lower
     * would hand the factory null.
     */
    val viewState = MutableLiveData<PagingState>()
    private val pagedListFactory =
        MatchesDataSourceFactory(
            getDisposables(),
            viewState,
            repository
        )
    val members: LiveData<PagedList<Member>> =
        LivePagedListBuilder<Int, Member>(pagedListFactory, PagedListConfigs.createConfig()).build()

    fun invalidate() {
        val sourceLiveData: MatchesPageDataSource? = pagedListFactory.sourceLiveData.value
        sourceLiveData?.invalidate()
    }

    fun retry() {
        val sourceLiveData: MatchesPageDataSource? = pagedListFactory.sourceLiveData.value
        sourceLiveData?.retry()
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

/*
 * Gives the paging library a fresh SearchPageLoader every time it asks for a data source. Every
 * loader shares the same disposables, view state, request options and repository. Each new loader
 * is published through pages so observers can reach the current one.
 */
package com.cynoza.soulmates.app.search.paging

import androidx.lifecycle.MutableLiveData

import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.activity.Member
import app.viewmodel.state.PagingState

class SearchDataSourceFactory(
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val viewState: MutableLiveData<PagingState>,
    private val options: ProfileOptionsRequest,
    private val repository: SearchRepository
) : androidx.paging.DataSource.Factory<Int, Member>() {

    val pages: MutableLiveData<SearchPageLoader> = MutableLiveData()

    override fun create(): androidx.paging.DataSource<Int, Member> {
        val dataSource = SearchPageLoader(compositeDisposable, viewState, options, repository)
        // postValue can be called from any thread and delivers the loader later on the main
        // thread.
        pages.postValue(dataSource)
        return dataSource
    }
}

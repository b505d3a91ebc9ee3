package com.cynoza.soulmates.app.search.paging

import androidx.lifecycle.r

import com.cynoza.soulmates.api.model.request.ProfileOptionsRequest
import com.cynoza.soulmates.api.model.response.activity.Member
import app.viewmodel.state.PagingState

class SearchDataSourceFactory(
    private val compositeDisposable: h.a.s.a,
    private val viewState: r<PagingState>,
    private val options: ProfileOptionsRequest,
    private val repository: SearchRepository
) : d.p.d_2.a<Int, Member>() {

    val pages: r<SearchPageLoader> = r()

    /**
     * Each call builds a new loader over the same options and repository and hands it to pages, so
     * observers can reach the newest one.
     */
    override fun a(): d.p.d_2<Int, Member> {
        val dataSource = SearchPageLoader(compositeDisposable, viewState, options, repository)
        pages.a(dataSource)
        return dataSource
    }
}

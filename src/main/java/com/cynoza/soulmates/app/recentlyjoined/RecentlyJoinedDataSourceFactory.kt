/*
 * Creates a fresh data source each time the paging library asks for one, and publishes it so the
 * view model can invalidate or retry whichever source is current.
 */
package com.cynoza.soulmates.app.recentlyjoined

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.cynoza.soulmates.api.model.response.activity.Member
import app.viewmodel.state.PagingState
import io.reactivex.disposables.CompositeDisposable

class RecentlyJoinedDataSourceFactory(
    private val compositeDisposable: CompositeDisposable,
    private val viewState: MutableLiveData<PagingState>,
    private val repository: RecentlyJoinedRepository
) : DataSource.Factory<Int, Member>() {

    val sourceLiveData = MutableLiveData<RecentlyJoinedDataSource>()

    override fun create(): DataSource<Int, Member> {
        val source =
            RecentlyJoinedDataSource(
                compositeDisposable,
                viewState,
                repository
            )
        // postValue delivers later on the main thread, so right after create the published value
        // can still be the previous source or null.
        sourceLiveData.postValue(source)

        return source
    }

}

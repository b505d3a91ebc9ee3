/*
 * Builds a new ActivityDataSource each time the paging library asks for one, for example after the
 * old source is invalidated. Every source shares the same disposables, view-state LiveData, type
 * and repository.
 */
package com.cynoza.soulmates.app.activity.events

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.response.activity.ActivityEvent
import app.viewmodel.state.PagingState as PagedViewState
import io.reactivex.disposables.CompositeDisposable

class ActivityDataSourceFactory(private val compositeDisposable: CompositeDisposable,
                                private val viewState: MutableLiveData<PagedViewState>,
                                private val activityType: ActivityType,
                                private val repository: ActivityRepository):
    DataSource.Factory<Int, ActivityEvent>() {

    /**
     * Publishes the newest source. postValue lets create run off the main thread, and if several
     * values are posted in quick succession, observers only see the latest one.
     */
    val sourceLiveData = MutableLiveData<ActivityDataSource>()

    override fun create(): androidx.paging.DataSource<Int, ActivityEvent> {
        val source = ActivityDataSource(compositeDisposable, viewState, activityType, repository)
        sourceLiveData.postValue(source)
        return source
    }
}

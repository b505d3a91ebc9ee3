/*
 * Holds a paged LiveData list of activity events for one ActivityType, built from a data source
 * factory over ActivityRepository. loadState is handed to that factory so paging status can be
 * observed from this view model. getActivityEvents must run before invalidateDataSource, because
 * it is what sets the lateinit factory.
 */
package com.cynoza.soulmates.app.activity.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.events.ActivityEvents
import app.viewmodel.DisposableViewModel
import app.viewmodel.PagedListConfigs
import app.viewmodel.state.PagingState
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.response.activity.ActivityEvent

class ActivityViewModel(private val repository: ActivityRepository) : DisposableViewModel() {

    val loadState: MutableLiveData<PagingState> = MutableLiveData()
    val activityCache: ActivityEvents = repository.logger

    private lateinit var dataSourceFactory: ActivityDataSourceFactory
    private var pagedActivities: LiveData<PagedList<ActivityEvent>>? = null

    // The paged list is built once, for the first activity type requested.
    fun getActivityEvents(activityType: ActivityType): LiveData<PagedList<ActivityEvent>> {
        // For example, a call with LIKES followed by one with VIEWS still returns the LIKES list.
        if (pagedActivities == null) initPagedActivities(activityType)
        return pagedActivities!!
    }

    private fun initPagedActivities(type: ActivityType) {
        dataSourceFactory =
            ActivityDataSourceFactory(
                getDisposables(),
                loadState,
                type,
                repository
            )
        val config = PagedListConfigs.createConfig()
        pagedActivities =
            LivePagedListBuilder(
                dataSourceFactory,
                config
            ).build()
    }

    fun invalidateDataSource() {
        // Does nothing if no source exists yet. Invalidating makes the LivePagedListBuilder
        // LiveData ask the factory for a new source and emit a new PagedList.
        dataSourceFactory.sourceLiveData.value?.invalidate()
    }

}

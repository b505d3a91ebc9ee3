/*
 * Supplies pages of activity events of a single ActivityType to the paging library.
 * BasePagingDataSource runs the loading with the shared disposables, the view-state LiveData and
 * the repository. This class only provides fetchPage.
 */
package com.cynoza.soulmates.app.activity.events

import androidx.lifecycle.MutableLiveData
import com.cynoza.soulmates.api.model.request.ActivityType
import com.cynoza.soulmates.api.model.response.activity.ActivityEvent
import com.cynoza.soulmates.api.model.response.activity.ActivityResult
import app.api.model.Result
import app.paging.BasePagingDataSource
import app.viewmodel.state.PagingState as PagedViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ActivityDataSource(compositeDisposable: CompositeDisposable,
                         viewState: MutableLiveData<PagedViewState>,
                         private val activityType: ActivityType,
                         private val repository: ActivityRepository):
    BasePagingDataSource<ActivityEvent, ActivityResult>(
        compositeDisposable, viewState, repository){

    /**
     * Asks the repository for this page and returns the subscription's Disposable. handleResult
     * receives the page's result.
     */
    override fun fetchPage(page: Int, handleResult: (Result<ActivityResult>) -> Unit): Disposable {
        return repository.fetchActivities(activityType, page, handleResult)
    }
}

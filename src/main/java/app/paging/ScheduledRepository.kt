/*
 * Subscribes a Completable so its work runs on the IO scheduler with completion observed on the
 * main thread, and returns the resulting Disposable; BasePagingDataSource uses it to run a stored
 * retry again.
 */
package app.paging

import app.scheduling.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

abstract class ScheduledRepository(private val schedulers: SchedulerProvider) {

    fun subscribeWithSchedulers(retryCompletable: Completable): Disposable {
        return retryCompletable
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe()
    }
}

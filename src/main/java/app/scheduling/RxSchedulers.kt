/*
 * Supplies the RxJava schedulers in use: the shared I/O pool for background work and the Android
 * main-thread scheduler.
 */
package app.scheduling

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulers : SchedulerProvider {
    override fun ioScheduler(): Scheduler = Schedulers.io()

    override fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
}

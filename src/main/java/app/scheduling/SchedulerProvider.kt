/*
 * Lets callers get background and main-thread schedulers without depending on which class supplies
 * them.
 */
package app.scheduling

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun ioScheduler(): Scheduler

    fun mainThreadScheduler(): Scheduler
}

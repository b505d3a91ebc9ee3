/*
 * Gives subclasses a coroutine scope on the main dispatcher, backed by a SupervisorJob, so one
 * failing child does not cancel its siblings. onCleared cancels the job, which stops every
 * coroutine launched in viewModelScope.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

abstract class BaseViewModel : ViewModel() {

    private val job: CompletableJob by lazy(JobInitializer)
    protected val viewModelScope: CoroutineScope by lazy { CoroutineScope(job + Dispatchers.Main) }

    override fun onCleared() {
        super.onCleared()

        job.cancel()
    }

    private object JobInitializer : () -> CompletableJob {

        override fun invoke(): CompletableJob = SupervisorJob()
    }
}

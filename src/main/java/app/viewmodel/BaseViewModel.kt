package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.g1
import kotlinx.coroutines.o0

/**
 * Coroutines launched in viewModelScope are children of job, so cancelling it in onCleared stops
 * all of them.
 */
abstract class BaseViewModel : ViewModel() {

    private val job: CompletableJob by lazy(JobInitializer)
    protected val viewModelScope: CoroutineScope by lazy { CoroutineScope(job + o0.b()) }

    override fun onCleared() {
        super.onCleared()

        job.cancel()
    }

    private object JobInitializer : () -> CompletableJob {

        override fun invoke(): CompletableJob = g1.a()
    }
}

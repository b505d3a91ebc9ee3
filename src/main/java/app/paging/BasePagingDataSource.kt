/*
 * Base for Paging data sources that fetch numbered pages and report progress through a LiveData of
 * PagingState. loadInitial always asks for page 0 and stores the total page count; loadAfter asks
 * for the next key until that count is reached. Each page's next key is its page number plus one.
 * The last loadAfter call is kept as a Completable that retry() runs again through the
 * repository's schedulers, and every request's Disposable goes into the shared
 * CompositeDisposable.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.api.error.ApiError
import app.api.error.NoInternet
import app.api.rx.model.ApiResponse as Result
import app.viewmodel.state.PagingState
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

abstract class BasePagingDataSource<ITEM, RESULT : PageResult<ITEM>>(
    private val compositeDisposable: CompositeDisposable,
    private val viewState: MutableLiveData<PagingState>,
    private val repository: ScheduledRepository)
    : PageKeyedDataSource<Int, ITEM>() {

    /**
     * Holds the last loadAfter call to replay, or null once the end of the list is reached;
     * loadInitial never sets it.
     */
    private var retryDisposable: Completable? = null
    /**
     * Starts unbounded, so any loadAfter is allowed until onInitialPageLoaded stores the real
     * count.
     */
    private var pagesCount = Int.MAX_VALUE

    /**
     * Subclasses start the request for the given page and call handler with Success or Failure;
     * the returned Disposable is added to compositeDisposable.
     */
    abstract fun fetchPage(page: Int, handler: (Result<RESULT>) -> Unit): Disposable

    fun retry() {
        retryDisposable?.let { compositeDisposable.add(repository.subscribeWithSchedulers(it)) }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ITEM>) {
        setState(PagingState.INITIAL_LOADING)

        compositeDisposable.add(fetchPage(0) { response: Result<RESULT> ->
            when (response) {
                is Result.Success -> onInitialPageLoaded(callback, response.data)
                is Result.Failure -> handleInitialError(response.error)
            }
        })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ITEM>) {
        // Keys are zero-based page numbers. With pagesCount 3, loading page 2 yields key 3, and 3
        // < 3 fails, so the source reports FINISHED instead of fetching.
        if (params.key < pagesCount) {
            setState(PagingState.LOADING)
            compositeDisposable.add(fetchPage(params.key) { response: Result<RESULT> ->
                when (response) {
                    is Result.Success -> onPageLoaded(callback, response.data)
                    is Result.Failure -> setErrorState(response.error)
                }
            })

            // The retry is stored right after the request starts, whatever its outcome, so retry()
            // repeats this same key with the same callback.
            setRetry(Action { loadAfter(params, callback) })
        } else {
            setState(PagingState.FINISHED)
            setRetry(null)
        }
    }

    /**
     * loadInitial passes null as the previous key, so no earlier pages are ever requested and this
     * stays empty.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ITEM>) {

    }

    private fun setRetry(action: Action?) {
        retryDisposable = if (action != null) Completable.fromAction(action) else null
    }

    private fun setState(state: PagingState) {
        // postValue lets states be set from any thread. LiveData delivers them on the main thread,
        // and if several posts happen before it runs, only the last is delivered.
        this.viewState.postValue(state)
    }

    private fun setErrorState(error: ApiError) {
        // NoInternet is reported as no connectivity.
        if (error == NoInternet) {
            setState(PagingState.NO_INTERNET)
        } else {
            setState(PagingState.UNKNOWN_ERROR)
        }
    }

    private fun handleInitialError(error: ApiError) {
        if (error == NoInternet) {
            setState(PagingState.INITIAL_NO_INTERNET)
        } else {
            setState(PagingState.INITIAL_UNKNOWN_ERROR)
        }
    }

    private fun onPageLoaded(callback: LoadCallback<Int, ITEM>, result: RESULT) {
        callback.onResult(result.items, result.page + 1)
        // Each later page resets the state to FINISHED, whether or not more pages remain.
        setState(PagingState.FINISHED)
    }

    private fun onInitialPageLoaded(callback: LoadInitialCallback<Int, ITEM>, result: RESULT) {
        callback.onResult(result.items, null, result.page + 1)
        pagesCount = result.pagesCount
        // pagesCount 0 gives EMPTY_LIST, while for example 4 gives INITIAL_FINISHED.
        setState(if (pagesCount > 0) PagingState.INITIAL_FINISHED else PagingState.EMPTY_LIST)
    }
}

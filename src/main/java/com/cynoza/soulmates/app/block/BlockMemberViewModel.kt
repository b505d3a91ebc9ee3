/*
 * Sends a block or unblock request for one member and reports the result once through state.
 * setMemberBlocked registers the returned Disposable so the request is released with the view
 * model. BlockCallback maps success to SUCCESS, an I/O failure to NO_INTERNET and every other
 * failure to UNKNOWN_ERROR.
 */
package com.cynoza.soulmates.app.block

import app.api.AuthorizedApi as ApiCallback
import app.viewmodel.DisposableViewModel
import app.viewmodel.SingleLiveEvent
import app.viewmodel.state.FetchResult
import com.cynoza.soulmates.api.model.response.error.Error
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.Response

class BlockMemberViewModel(private val repository: BlockRepository) : DisposableViewModel() {

    private val state = SingleLiveEvent<FetchResult>()

    fun setMemberBlocked(memberId: String, isBlocked: Boolean) {
        // isBlocked is the member's current status, not the wanted one, so true leads to an
        // unblock request.
        addDisposable(blockOrUnblock(memberId, isBlocked))
    }

    // A blocked member gets unblocked, any other member gets blocked.
    private fun blockOrUnblock(memberId: String, isBlocked: Boolean): Disposable {
        return if (isBlocked) repository.unblock(memberId, BlockCallback()) else repository.block(memberId, BlockCallback())
    }

    fun getState(): SingleLiveEvent<FetchResult> {
        return state
    }

    /**
     * Inner so that each handler can set the enclosing view model's state; a new instance is made
     * for every request.
     */
    inner class BlockCallback : ApiCallback {

        override fun onSuccess() {
            getState().value = FetchResult.SUCCESS
        }

        override fun onIoError(exception: IOException) {
            getState().value = FetchResult.NO_INTERNET
        }

        override fun onApiErrors(errors: List<Error>) {
            getState().value = FetchResult.UNKNOWN_ERROR
        }

        override fun onResponseError(response: Response<*>) {
            getState().value = FetchResult.UNKNOWN_ERROR
        }

        override fun onError(throwable: Throwable) {
            getState().value = FetchResult.UNKNOWN_ERROR
        }
    }
}

/*
 * Adapts a function to a LiveData Observer, passing each logout state, possibly null, straight to
 * it.
 */
package com.cynoza.soulmates.app.logout

import androidx.lifecycle.Observer
import app.viewmodel.state.FetchStatus as ViewState

internal class LogoutResultObserver(private val callback: (fetchState: ViewState?) -> Unit) :
    Observer<ViewState> {

    override fun onChanged(fetchState: ViewState?) {
        callback.invoke(fetchState)
    }
}

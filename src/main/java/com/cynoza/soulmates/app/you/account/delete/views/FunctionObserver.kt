/*
 * Wraps a plain function as a LiveData Observer and passes it every value, including null.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T> {
    override fun onChanged(t: T?) {
        function(t)
    }
}

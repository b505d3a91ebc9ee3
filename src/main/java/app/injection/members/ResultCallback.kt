/*
 * Wraps a Kotlin function as a lifecycle Observer that forwards each value unchanged.
 */
package app.injection.members

import androidx.lifecycle.Observer

class ResultCallback<T>(private val callback: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        callback(t)
    }
}

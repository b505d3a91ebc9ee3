/*
 * Forwards each observed value, typed as Any, to the wrapped listener lambda.
 */
package com.cynoza.soulmates.app.you.photos.dialog

import androidx.lifecycle.Observer

class FunctionObserver(private val listener: (photos: Any?) -> Unit) : Observer<Any> {

    override fun onChanged(photos: Any?) {
        listener(photos)
    }
}

/*
 * Bridges the keyboard-visibility listener interface to a Kotlin lambda and forwards the open flag
 * unchanged.
 */
package com.cynoza.soulmates.app.registration

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

internal class BooleanListenerAdapter(private val callback: (Boolean) -> Unit) : KeyboardVisibilityEventListener {

    override fun onVisibilityChanged(isOpen: Boolean) {
        callback.invoke(isOpen)
    }
}

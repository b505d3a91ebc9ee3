package com.cynoza.soulmates.app.registration

import l.a.a.a.c_2

/**
 * Forwards each boolean it receives to the lambda unchanged.
 */
internal class BooleanListenerAdapter(private val callback: (Boolean) -> Unit) : c_2 {

    override fun a(z: Boolean) {
        callback.invoke(z)
    }
}

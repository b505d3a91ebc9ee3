package com.cynoza.soulmates.app.updates

/**
 * Every call to a passes its argument straight to function, unchanged.
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : h.a.t.e_2<T> {
    override fun a(t: T) = function(t)
}

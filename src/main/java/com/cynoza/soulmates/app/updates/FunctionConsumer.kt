package com.cynoza.soulmates.app.updates

/**
 * Every call to accept passes its argument straight to function, unchanged.
 */
internal class FunctionConsumer<T>(private val function: (T) -> Unit) : io.reactivex.functions.Consumer<T> {
    override fun accept(t: T) = function(t)
}

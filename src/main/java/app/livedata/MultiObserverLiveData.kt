/*
 * Passes each set or posted value to every registered observer at most once, and does not replay
 * an already delivered value when an observer resubscribes. observe wraps each observer in a
 * SingleFireObserver and groups these wrappers by lifecycle owner. setValue and postValue arm all
 * wrappers before calling MediatorLiveData, and each wrapper forwards one onChanged and then
 * disarms itself.
 */
package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MediatorLiveData
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MultiObserverLiveData<T> : MediatorLiveData<T>() {

    private val observersByOwner: MutableMap<LifecycleOwner, MutableSet<SingleFireObserver<in T>>> = ConcurrentHashMap()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // A fresh wrapper starts disarmed, so it drops the current value that LiveData sends when
        // the wrapper first becomes active.
        val singleFireObserver = SingleFireObserver<T>(observer)
        val observers = observersByOwner[owner]

        if (observers != null) {
            observers.add(singleFireObserver)
            super.observe(owner, singleFireObserver)
            return
        }

        val newObservers = Collections.newSetFromMap(ConcurrentHashMap<SingleFireObserver<in T>, Boolean>())
        newObservers.add(singleFireObserver)
        observersByOwner[owner] = newObservers
        super.observe(owner, singleFireObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {
        for (entry in observersByOwner) {
            for (fireObserver in entry.value) {
                // Wrappers are matched by the identity of the observer they hold; the concurrent
                // set lets this removal happen during the loop.
                if (fireObserver.wraps(observer) && entry.value.remove(fireObserver)) {
                    super.removeObserver(fireObserver)
                }
            }
            entry.value.remove(observer as Any?)
            if (entry.value.isEmpty()) {
                observersByOwner.remove(entry.key)
            }
        }
        super.removeObserver(observer);
    }

    // Sets a null value, notifying every registered observer once
    fun notifyObservers() {
        setValue(null)
    }

    override fun setValue(value: T?) {
        for (entry in observersByOwner) {
            for (fireObserver in entry.value) {
                // Arming comes first, so the dispatch made inside super.setValue passes each
                // wrapper's gate.
                fireObserver.arm();
            }
        }
        super.setValue(value);
    }

    override fun postValue(value: T?) {
        for (entry in observersByOwner) {
            for (fireObserver in entry.value) {
                // The flags are set right away on the calling thread, so several posts before
                // delivery give one onChanged with the last value.
                fireObserver.arm();
            }
        }
        super.postValue(value);
    }

    private class SingleFireObserver<T>(private val observer: Observer<in T>) : Observer<T> {

        private val pending = AtomicBoolean(false)

        override fun onChanged(value: T?) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }

        fun arm() {
            pending.set(true)
        }

        fun wraps(other: Observer<*>): Boolean = observer === other
    }
}

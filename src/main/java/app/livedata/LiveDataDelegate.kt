package app.livedata

import androidx.lifecycle.MutableLiveData
import kotlin.reflect.KProperty

/**
 * Базовый класс-контейнер для [LiveData]
 *
 * @param initialState начальное значение [LiveData]
 * @param T тип значения, хранящийся в [LiveData]
 */
open class LiveDataDelegate<T : Any>(initialState: T) : MutableLiveData<T>() {

    init {
        this.value = initialState
    }

    /**
     * Lets a property be declared "by" this object. Assignments go through postValue.
     */
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        postValue(value)
    }

    /**
     * Non-null because init stores a non-null initialState; the !! throws only if null is stored
     * later.
     */
    operator fun getValue(thisRef: Any, property: KProperty<*>): T = this.value!!
}

/*
 * Collects Rx subscriptions in one CompositeDisposable and disposes them all in onCleared. Unlike
 * dispose, clear leaves the container usable, so it still accepts later additions.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class DisposableViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    fun addDisposable(disposable: Disposable) {
        disposables.addAll(disposable)
    }

    fun Disposable.addToCompositeDisposable() = addDisposable(this)

    fun getDisposables(): CompositeDisposable = disposables
}

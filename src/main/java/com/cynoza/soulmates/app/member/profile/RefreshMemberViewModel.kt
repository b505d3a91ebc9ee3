/*
 * Re-emits the latest profile into profileLiveData each time a refresh is signalled. Callers push
 * a profile into profileSubject and Unit into refreshSubject. combineLatest emits only once both
 * have a value, then again on every further push to either, and the combiner drops the Unit and
 * keeps the profile. onNext uses setValue, which must run on the main thread, so both subjects
 * need to be fed from it.
 */
package com.cynoza.soulmates.app.member.profile

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

// Facilitates refreshing the currently displayed profile page.
class RefreshMemberViewModel: DisposableViewModel() {

    val profileLiveData = MutableLiveData<Profile>()

    val refreshSubject: io.reactivex.subjects.BehaviorSubject<Unit> = io.reactivex.subjects.BehaviorSubject.create()
    val profileSubject: io.reactivex.subjects.BehaviorSubject<Profile> = io.reactivex.subjects.BehaviorSubject.create()

    init {
        // Whenever the profile page is refreshed, push the profile back
        // to the current UI.
        val observable = io.reactivex.Observable.combineLatest<Unit, Profile, Profile>(refreshSubject, profileSubject,
            createCombiner()
        )

        val subscriber = object : io.reactivex.observers.DisposableObserver<Profile>() {
            override fun onComplete() {
                Log.d(TAG, "onComplete")
            }

            override fun onNext(t: Profile) {
                profileLiveData.setValue(t)
            }

            // After an error the combined stream terminates, so later refreshes stop updating
            // profileLiveData.
            override fun onError(e: Throwable) {
                Log.d(TAG, "onError", e)
            }
        }

        observable.subscribeWith(subscriber)
        addDisposable(subscriber)
    }

    private fun createCombiner(): io.reactivex.functions.BiFunction<Unit, Profile, Profile> {
        return ProfileCombiner
    }

    private object ProfileCombiner : io.reactivex.functions.BiFunction<Unit, Profile, Profile> {
        override fun apply(ignore: Unit, t: Profile): Profile {
            return t
        }
    }

    companion object {
        private val TAG = RefreshMemberViewModel::class.java.simpleName
    }
}

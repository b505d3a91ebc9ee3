package com.cynoza.soulmates.app.member.profile

import android.util.Log
import androidx.lifecycle.r
import app.viewmodel.DisposableViewModel
import com.cynoza.soulmates.api.model.response.profile.processed.Profile

// Facilitates refreshing the currently displayed profile page.
class RefreshMemberViewModel: DisposableViewModel() {

    val profileLiveData = r<Profile>()

    val refreshSubject: h.a.y.a<Unit> = h.a.y.a.g()
    val profileSubject: h.a.y.a<Profile> = h.a.y.a.g()

    init {
        // Whenever the profile page is refreshed, push the profile back
        // to the current UI.
        val observable = h.a.i_2.a<Unit, Profile, Profile>(refreshSubject, profileSubject,
            createCombiner()
        )

        val subscriber = object : h.a.v.b<Profile>() {
            override fun c() {
                Log.d(TAG, "onComplete")
            }

            override fun a(t: Profile) {
                profileLiveData.b(t)
            }

            // Errors are only logged and nothing is posted to profileLiveData, so it keeps its
            // last value.
            override fun a(e: Throwable) {
                Log.d(TAG, "onError", e)
            }
        }

        // Registered through addDisposable so the subscriber's lifetime is tied to this view
        // model.
        observable.c(subscriber)
        addDisposable(subscriber)
    }

    private fun createCombiner(): h.a.t.b<Unit, Profile, Profile> {
        return ProfileCombiner
    }

    /**
     * Ignores the refresh value and returns the profile, so every emission carries only a Profile.
     */
    private object ProfileCombiner : h.a.t.b<Unit, Profile, Profile> {
        override fun a(ignore: Unit, t: Profile): Profile {
            return t
        }
    }

    companion object {
        private val TAG = RefreshMemberViewModel::class.java.simpleName
    }
}

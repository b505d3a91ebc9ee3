package app.di.mapping

import android.util.Log

/**
 * Failures are only logged, and the badge status keeps its last value.
 */
object ProfileFetchErrorHandler : h.a.t.e_2<Throwable> {
    override fun a(t: Throwable) {
        Log.e(ProfileStatusRepository.TAG, "Failed fetching profile status", t)
    }
}

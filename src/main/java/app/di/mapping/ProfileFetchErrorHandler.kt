/*
 * Error callback for status fetches that only logs the throwable.
 */
package app.di.mapping

import android.util.Log

object ProfileFetchErrorHandler : io.reactivex.functions.Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Log.e(ProfileStatusRepository.TAG, "Failed fetching profile status", t)
    }
}

package app.analytics

import android.app.Application
import app.prefs.PolicyPrefs
import com.crashlytics.android.Crashlytics
import io.fabric.sdk.android.Fabric

/**
 * Starts crash reporting at app start, only once the member has accepted the privacy policy.
 */
class CrashlyticsInitializer(private val privacyPolicySharedPrefs: PolicyPrefs) {

    fun initialize(application: Application) {
        if (privacyPolicySharedPrefs.isCrashlyticsEnabled()) {
            Fabric.with(application, Crashlytics())
        }
    }
}

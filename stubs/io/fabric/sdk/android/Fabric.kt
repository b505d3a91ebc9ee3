// Plain stand-in for Fabric's start-up entry (never published to a served repository): starts nothing.
package io.fabric.sdk.android

import android.content.Context
import com.crashlytics.android.Crashlytics

object Fabric {
    @JvmStatic fun with(context: Context, vararg kits: Crashlytics) {}
}

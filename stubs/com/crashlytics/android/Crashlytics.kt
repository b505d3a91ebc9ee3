// Plain stand-in for Fabric Crashlytics (never published to a served repository): reports nothing.
package com.crashlytics.android

class Crashlytics {
    companion object {
        @JvmStatic fun logException(throwable: Throwable) {}
    }
}

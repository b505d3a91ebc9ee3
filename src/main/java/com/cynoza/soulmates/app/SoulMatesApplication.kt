/*
 * Starts the application: Dagger builds the app component from this instance, and onCreate runs
 * the injected Crashlytics initializer.
 */
package com.cynoza.soulmates.app

import android.content.Context
import androidx.multidex.MultiDex
import app.analytics.CrashlyticsInitializer
import app.injection.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject

open class SoulMatesApplication : DaggerApplication() {
    @Inject
    lateinit var statsManagersInitializer: CrashlyticsInitializer

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate so classes in secondary dex files can be loaded.
        MultiDex.install(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.factory().create(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Must follow super.onCreate, where DaggerApplication injects this field.
        statsManagersInitializer.initialize(this)
    }
}

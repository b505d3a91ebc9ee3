/*
 * Declares an Android injector for the application class, along with a factory type that builds
 * it.
 */
package app.injection

import com.cynoza.soulmates.app.SoulMatesApplication
import dagger.android.AndroidInjector

interface ApplicationComponent : AndroidInjector<SoulMatesApplication> {

    abstract class ApplicationComponentBuilder : AndroidInjector.Factory<SoulMatesApplication>
}

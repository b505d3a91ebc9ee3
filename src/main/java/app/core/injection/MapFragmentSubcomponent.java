/*
 * Declares the injector for MapFragment and the nested factory interface that creates it.
 */
package app.core.injection;

import com.cynoza.soulmates.base.map.MapFragment;
import dagger.android.AndroidInjector;

public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {

    interface MapFragmentSubcomponentBuilder extends AndroidInjector.Factory<MapFragment> {
    }
}

package com.cynoza.soulmates.base.map;

import com.cynoza.soulmates.app.registration.location.LocationViewModelFactory;

/**
 * The map fragment reuses the registration LocationViewModelFactory type; the field is assigned
 * directly.
 */
public final class MapFragmentMembersInjector implements dagger.MembersInjector<MapFragment> {
  public static void injectPresenter(MapFragment instance,
      LocationViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

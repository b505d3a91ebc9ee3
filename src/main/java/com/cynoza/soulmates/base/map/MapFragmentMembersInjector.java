/*
 * Gives MapFragment a LocationViewModelFactory from the registration location package:
 * injectMembers reads the provider once and stores the value in the fragment's factory field.
 */
package com.cynoza.soulmates.base.map;

import com.cynoza.soulmates.app.registration.location.LocationViewModelFactory;

public final class MapFragmentMembersInjector implements dagger.MembersInjector<MapFragment> {
  private final javax.inject.Provider<LocationViewModelFactory> provider;

  public MapFragmentMembersInjector(javax.inject.Provider<LocationViewModelFactory> provider) {
    this.provider = provider;
  }

  @Override
  public void injectMembers(MapFragment instance) {
    injectPresenter(instance, provider.get());
  }

  /**
   * Static and unchecked, so any value passed, null included, becomes the fragment's factory.
   */
  public static void injectPresenter(MapFragment instance,
      LocationViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}

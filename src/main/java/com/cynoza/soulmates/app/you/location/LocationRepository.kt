/*
 * Holds the API client, scheduler provider, profile manager and location tracker as a ViewModel;
 * only the tracker is exposed, as logger.
 */
package com.cynoza.soulmates.app.you.location

import androidx.lifecycle.ViewModel
import app.scheduling.SchedulerProvider
import app.analytics.events.LocationTracker
import app.api.ApiRepository
import app.di.service.ProfileManager

class LocationRepository(
    private val apiClient: ApiRepository,
    private val schedulers: SchedulerProvider,
    private val accountManager: ProfileManager,
    val logger: LocationTracker
) : ViewModel(){}

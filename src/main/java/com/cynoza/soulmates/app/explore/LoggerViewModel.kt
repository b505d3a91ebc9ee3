/*
 * Exposes the repository's explore tracker as a view model field, so the same tracker outlives
 * fragment re-creation.
 */
package com.cynoza.soulmates.app.explore

import androidx.lifecycle.ViewModel
import app.analytics.events.ExploreTracker as ExploreLogger

class LoggerViewModel(repository: LoggerRepository) : ViewModel() {

    val logger: ExploreLogger = repository.logger
}

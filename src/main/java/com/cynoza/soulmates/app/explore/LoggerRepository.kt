/*
 * Holds the explore tracker so that the view model factory can hand it to LoggerViewModel.
 */
package com.cynoza.soulmates.app.explore

import app.analytics.events.ExploreTracker as ExploreLogger

class LoggerRepository(val logger: ExploreLogger)

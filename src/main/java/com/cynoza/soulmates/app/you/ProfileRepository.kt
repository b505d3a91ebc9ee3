/*
 * Holds only the tracker that is handed on to ProfileViewModel.
 */
package com.cynoza.soulmates.app.you

import app.analytics.events.MoreTracker

class ProfileRepository(val logger: MoreTracker)

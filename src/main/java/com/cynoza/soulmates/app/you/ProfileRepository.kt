package com.cynoza.soulmates.app.you

import com.cynoza.soulmates.base.stats.logger.YouLogger

/**
 * Holds only the logger, which ProfileViewModel exposes to the fragment.
 */
class ProfileRepository(val logger: YouLogger)

package com.cynoza.soulmates.app.explore

import app.dating.core.base.stats.logger.ExploreLogger

/**
 * Only holds the logger so LoggerViewModel can expose it.
 */
class LoggerRepository(val logger: ExploreLogger)

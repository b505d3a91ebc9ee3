package app.analytics.events

/**
 * Marker interface with no members; ExploreTracker implements it.
 */
interface ExploreEventListener

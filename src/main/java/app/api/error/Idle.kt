package app.api.error

/**
 * Singleton ApiError with no data, so every Idle is the same instance.
 */
object Idle : ApiError

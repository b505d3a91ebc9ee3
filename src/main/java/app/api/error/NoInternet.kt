package app.api.error

/**
 * Singleton ApiError with no data, so every NoInternet is the same instance.
 */
object NoInternet : ApiError

package app.api.error

/**
 * Arbitrary error that doesn't belong to an already known category of errors.
 *
 * @property throwable arbitrary exception
 */
data class UnknownError(val throwable: Throwable) : ApiError

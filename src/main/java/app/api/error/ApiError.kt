package app.api.error

/**
 * Why an API call failed: no connection (Idle), a server error (Cancelled), the errors the server
 * listed (RequestError) or anything else (UnknownError).
 */
interface ApiError

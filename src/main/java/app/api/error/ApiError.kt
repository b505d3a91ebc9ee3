package app.api.error

/**
 * Why an API call failed: no connection (NoInternet), a server error (ServerError), the errors the server
 * listed (RequestError) or anything else (UnknownError).
 */
interface ApiError

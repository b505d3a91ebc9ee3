package app.api.error

/**
 * The no-connection error goes by both names.
 */
typealias NoInternet = Idle

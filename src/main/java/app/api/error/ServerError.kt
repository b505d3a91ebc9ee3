/*
 * Stateless ApiError singleton; every use shares this one instance.
 */
package app.api.error

object ServerError : ApiError

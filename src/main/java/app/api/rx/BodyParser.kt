/*
 * Parses a raw body string into a T, or null if nothing results.
 */
package app.api.rx

interface BodyParser<out T> {

    fun parse(body: String): T?
}

/*
 * A LiveDataDelegate that holds String values, starting from the given text.
 */
package app.livedata

class StringDelegate(initialState: String = "") : LiveDataDelegate<String>(initialState)

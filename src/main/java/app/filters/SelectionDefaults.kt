package app.filters

import app.assets.Value

/**
 * The "rather not say" choice: offered first in a select list that allows it, selected there by
 * default, and read back as no selection.
 */
object SelectionDefaults {
    val ratherNotSay: Value = FilterOptions.getRatherNotSay()

    fun extraItem() = ratherNotSay

    fun getDefaultValue() = ratherNotSay
}

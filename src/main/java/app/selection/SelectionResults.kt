/*
 * Reads the selection results stored in an Intent under "result_value" and "result_values" and
 * turns them into strings.
 */
package app.selection

import android.content.Intent
import app.assets.Value
import app.filters.FilterOptions

/**
 * The FilterOptions.getRatherNotSay() choice comes back as an empty string, and any other choice
 * returns its value unchanged.
 */
fun Intent.getSelectedValue(): String {
    val defaultValue = FilterOptions.getRatherNotSay().value
    val resultValue = getResultValue().value
    return if (defaultValue == resultValue) "" else resultValue
}

private fun Intent.getResultValue(): Value {
    return this.getParcelableExtra("result_value")
}

fun Intent.getSelectedValues(): ArrayList<String> {
    val results = getResultValues()
    return valuesToStrings(results)
}

private fun Intent.getResultValues(): ArrayList<Value> {
    return this.getParcelableArrayListExtra("result_values")
}

private fun valuesToStrings(list: List<Value>): ArrayList<String> {
    return ArrayList(list.map { it.getFieldOrValue() })
}

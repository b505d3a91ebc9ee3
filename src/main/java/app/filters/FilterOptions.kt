/*
 * Fixed filter choices as Values pairing a display label with an API field value.
 */
package app.filters

import app.assets.Value

object FilterOptions {
    private val WOMEN = Value("Women", "Woman")
    private val MEN = Value("Men", "Man")
    /**
     * Its apiField is non-null, so getFieldOrValue returns it rather than the label.
     */
    private val MEN_AND_WOMEN  = Value("Men & women", "")

    private val LAST_3_MONTHS = Value("Last 3 months", "90")
    /**
     * Keyed by weight from 0.0 to 1.0 in steps of 0.25; each apiField is the key as text.
     */
    private val IMPORTANCE_LABELS: HashMap<Double, Value> = HashMap()
    private val RATHER_NOT_SAY = Value("Rather not say", "")

    init {
        IMPORTANCE_LABELS.put(0.0, Value("Not important", "0.0"))
        IMPORTANCE_LABELS.put(0.25, Value("Slightly important", "0.25"))
        IMPORTANCE_LABELS.put(0.5, Value("Important", "0.5"))
        IMPORTANCE_LABELS.put(0.75, Value("Very important", "0.75"))
        IMPORTANCE_LABELS.put(1.0, Value("Essential", "1.0"))
    }

    fun getWomen(): Value {
        return WOMEN
    }

    fun getMen(): Value {
        return MEN
    }

    fun getMenAndWomen(): Value {
        return MEN_AND_WOMEN
    }

    fun getLast3Months(): Value {
        return LAST_3_MONTHS
    }

    /**
     * Returns the map itself, so changes by a caller affect all later callers.
     */
    fun getImportanceLabels() : HashMap<Double, Value> {
        return IMPORTANCE_LABELS
    }

    fun getRatherNotSay(): Value {
        return RATHER_NOT_SAY
    }
}

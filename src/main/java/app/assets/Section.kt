/*
 * Gson model of one asset section: a name and its values.
 */
package app.assets

import com.google.gson.annotations.SerializedName

data class Section (
        @SerializedName("section_name") val name: String? = null,
        @SerializedName("values") var values: List<Value>? = null
)

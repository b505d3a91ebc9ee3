/*
 * Holds one country's code and name as Gson reads them from JSON.
 */
package app.countries

import com.google.gson.annotations.SerializedName

class CountryCode {

    @SerializedName("Code")
    val code: String? = null

    @SerializedName("Name")
    val name: String? = null
}

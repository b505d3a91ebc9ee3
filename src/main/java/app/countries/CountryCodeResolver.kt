/*
 * Answers country lookups from lists read through the resolver's own AssetLoader.
 */
package app.countries

import android.content.Context
import app.assets.AssetLoader

class CountryCodeResolver {

    private val cache = AssetLoader()

    fun resolveCountryCode(context: Context, country: String): String {
        // The name must match exactly, including case; if nothing matches or the match has a null
        // code, the result falls back to UK.
        return cache
            .loadCountries(context)
            .find { it.name == country }
            ?.code
            ?: UK
    }

    fun isCountryUnsupported(context: Context, country: String): Boolean {
        return cache
            .loadNoPostCodeCountries(context)
            .contains(country)
    }

    companion object {
        const val UK = "UK"
    }
}

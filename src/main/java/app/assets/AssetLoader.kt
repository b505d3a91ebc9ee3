package app.assets

import android.content.Context
import app.countries.CountryCode
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.io.InputStreamReader

class AssetLoader {

    /**
     * Load a list of Section from a specific path in the assets
     * @param context the ApplicationContext
     * @param path path to the asset to load
     * @return list of Section. Empty list if we couldn't load the assets
     */
    fun loadSections(context: Context, path: String): List<Section> {
        // Gson needs the full generic type, which is erased at runtime, to build Section objects
        // for each element.
        val type = SectionListType().type
        var sections: List<Section> = ArrayList()
        try {
            val sectionsFile = context.assets.open(path)
            val iStreamReader = InputStreamReader(sectionsFile)
            sections = iStreamReader.use { Gson().fromJson<List<Section>>(it, type) }
        } catch (e: IOException) {
            // Only I/O failures are caught here. They are reported, and the empty list set above
            // is returned.
            Crashlytics.logException(e)
        }

        return sections
    }

    /**
     * Load the list of values from the first section from a specific path in the assets
     * @param context the ApplicationContext
     * @param path path to the asset to load
     * @return list of Value. Empty list if we couldn't load the assets
     */
    fun loadValues(context: Context, path: String): List<Value>? {
        val type = ValueSectionListType().type
        var values: List<Value>? = ArrayList()
        try {
            val valuesFile = context.assets.open(path)
            val iStreamReader = InputStreamReader(valuesFile)
            // Only the first section's values are kept. The result is nullable because a Section
            // may have no values.
            values = iStreamReader.use { (Gson().fromJson(it, type) as List<Section>)[0].values }
        } catch (e: IOException) {
            Crashlytics.logException(e)
        }

        return values
    }

    /**
     * Load the list of countries from CountriesAlpha2.json asset
     * @param context the ApplicationContext
     * @return list of CountryCode. Empty list if we couldn't load the assets
     */
    fun loadCountries(context: Context):  List<CountryCode> {
        val type = object : TypeToken<List<CountryCode>>() {}.type
        var countries: List<CountryCode> = ArrayList()
        try {
            // The asset name is fixed, so this file must ship in the assets folder.
            val countryCodeFile = context.assets.open("CountriesAlpha2.json")
            val iStreamReader = InputStreamReader(countryCodeFile)
            countries = iStreamReader.use { Gson().fromJson<List<CountryCode>>(it, type) }
        } catch (e: IOException) {
            Crashlytics.logException(e)
        }
        return countries
    }

    /**
     * Load the list of countries which do not use post codes from NoPostCodesCountries.json asset
     * @param context the ApplicationContext
     * @return set of countries. Empty set if we couldn't load the assets
     */
    fun loadNoPostCodeCountries(context: Context):  Set<String> {
        val type = object : TypeToken<Set<String>>() {}.type
        var countries: Set<String> = HashSet()
        try {
            val countryCodeFile = context.assets.open("NoPostCodesCountries.json")
            val iStreamReader = InputStreamReader(countryCodeFile)
            countries =  iStreamReader.use { Gson().fromJson<Set<String>>(it, type) }
        } catch (e: IOException) {
            Crashlytics.logException(e)
        }
        return countries
    }

    /**
     * Both tokens describe the same List<Section> type. loadValues parses whole sections and then
     * takes the first.
     */
    internal class SectionListType : TypeToken<List<Section>>()
    internal class ValueSectionListType : TypeToken<List<Section>>()
}

/*
 * Holds the sections loaded from a JSON asset and turns them into either a flat list for display
 * or a set of the values matching given keys. loadSections must run before either of the other
 * methods, because sections is lateinit and reading it earlier throws.
 */
package com.cynoza.soulmates.base.selects.multi

import android.content.Context
import app.assets.AssetLoader
import app.assets.Section
import app.assets.Value
import app.selection.items.SpaceItem
import app.viewmodel.DisposableViewModel
import java.util.HashSet

class MultiSelectDataSource : DisposableViewModel() {

    private lateinit var sections: List<Section>

    fun loadSections(context: Context, filename: String) {
        sections = AssetLoader().loadSections(context, filename)
    }

    /**
     * Each section adds a SpaceItem header followed by its values. For example, sections holding 2
     * and 3 values give 7 items. A null section name or value list throws here.
     */
    fun buildListItems(): List<Any> {
        val array = arrayListOf<Any>()
        for (section in sections) {
            array.add(SpaceItem(section.name!!))
            array.addAll(section.values!!)
        }
        return array
    }

    fun filterItemsByKeys(keyList: List<String>): HashSet<Value> {
        // Putting the keys in a HashSet makes each lookup constant-time. An empty keyList gives an
        // empty result, and keys that match no value are ignored.
        val filteredKeys = HashSet(keyList)
        val results = HashSet<Value>()
        for (section in sections) {
            for (value in section.values!!) {
                if (filteredKeys.contains(value.value)) results.add(value)
            }
        }
        return results
    }
}

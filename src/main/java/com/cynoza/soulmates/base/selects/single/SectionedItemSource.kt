/*
 * Turns a sectioned asset file into one flat list for a single-choice screen. load must run before
 * buildItems or findItem, since both read the sections it sets.
 */
package com.cynoza.soulmates.base.selects.single

import android.content.Context
import app.assets.AssetLoader
import app.assets.Section
import app.assets.Value
import app.filters.FilterOptions
import app.selection.items.SpaceItem
import app.viewmodel.DisposableViewModel

/** A sectioned item source, loaded from an asset file */
class SectionedItemSource(private val showFirstSeparator: Boolean = false) : DisposableViewModel() {

    private lateinit var sections: List<Section>

    fun load(context: Context, filename: String) {
        sections = AssetLoader().loadSections(context, filename)
    }

    /** Build and return list of items to populate data source */
    fun buildItems(): List<Any> {
        val list = ArrayList<Any>()

        // Each section adds a SpaceItem header with its name and then its values in order. With
        // showFirstSeparator, the rather-not-say option follows only the first header.
        sections.forEachIndexed { i, sectionValue ->
            list += SpaceItem(sectionValue.name!!)

            if (i == 0 && showFirstSeparator) {
                list += FilterOptions.getRatherNotSay()
            }

            list.addAll(sectionValue.values!!)
        }

        return list
    }

    /**
     * Searches every section in order, so the first match wins when values repeat. A null value
     * returns null without reading sections.
     */
    fun findItem(value: String?): Value? {
        if (value == null) return null
        for (section in sections) {
            for (item in section.values!!) {
                if (item.value == value) return item
            }
        }
        return null
    }
}

/*
 * Callback through which LocationNameAdapter reports the name of a tapped row.
 */
package com.cynoza.soulmates.app.you.location.name

interface LocationSelectionListener {
    fun onLocationSelected(location: String)
}

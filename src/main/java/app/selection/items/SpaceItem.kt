/*
 * Holds the name shown on a SpaceItem row in selection lists.
 */
package app.selection.items

data class SpaceItem(val name: String)

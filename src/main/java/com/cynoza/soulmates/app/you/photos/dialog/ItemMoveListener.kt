/*
 * Callback reporting that an item moved from one list position to another.
 */
package com.cynoza.soulmates.app.you.photos.dialog

interface ItemMoveListener {

    fun onItemMoved(fromPosition: Int, toPosition: Int)
}

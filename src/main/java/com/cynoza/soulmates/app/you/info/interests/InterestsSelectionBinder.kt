/*
 * Gives the data-binding layout one setter per interest list, and each setter opens the matching
 * multi-select screen through the FragmentLauncher, passing the current values, which may be null.
 */
package com.cynoza.soulmates.app.you.info.interests

import com.cynoza.soulmates.base.selects.multi.startBooksMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startFilmsMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startHobbiesMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startMusicMultiSelectActivityForResult
import com.cynoza.soulmates.base.selects.multi.startTvMultiSelectActivityForResult
import app.ui.FragmentLauncher

/**
 * Starts the multi-select screen for each list of interests from the data binding.
 */
class InterestsSelectionBinder(private val delegate: FragmentLauncher) {
    fun setMusic(data: ArrayList<String>?) = delegate.startMusicMultiSelectActivityForResult(data)

    fun setTelevision(data: ArrayList<String>?) = delegate.startTvMultiSelectActivityForResult(data)

    /**
     * Sports values open the hobbies multi-select screen, which matches the view model saving its
     * sports field as hobbies.
     */
    fun setSports(data: ArrayList<String>?) = delegate.startHobbiesMultiSelectActivityForResult(data)

    fun setBooks(data: ArrayList<String>?) = delegate.startBooksMultiSelectActivityForResult(data)

    fun setFilms(data: ArrayList<String>?) = delegate.startFilmsMultiSelectActivityForResult(data)
}

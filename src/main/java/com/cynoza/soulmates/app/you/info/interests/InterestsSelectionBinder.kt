package com.cynoza.soulmates.app.you.info.interests

import com.cynoza.soulmates.base.selects.multi.startBooksMultiSelect
import com.cynoza.soulmates.base.selects.multi.startFilmsMultiSelect
import com.cynoza.soulmates.base.selects.multi.startHobbiesMultiSelect
import com.cynoza.soulmates.base.selects.multi.startMusicMultiSelect
import com.cynoza.soulmates.base.selects.multi.startTvMultiSelect
import app.ui.FragmentLauncher

/**
 * Starts the multi-select screen for each list of interests from the data binding.
 */
class InterestsSelectionBinder(private val delegate: FragmentLauncher) {
    fun setMusic(data: ArrayList<String>?) = startMusicMultiSelect(delegate, data)

    fun setTelevision(data: ArrayList<String>?) = startTvMultiSelect(delegate, data)

    fun setSports(data: ArrayList<String>?) = startHobbiesMultiSelect(delegate, data)

    fun setBooks(data: ArrayList<String>?) = startBooksMultiSelect(delegate, data)

    fun setFilms(data: ArrayList<String>?) = startFilmsMultiSelect(delegate, data)
}

/*
 * Holds each interest list in an ObservableField seeded from the repository, so bound views update
 * when a selection is set. It also packs the current values into InterestsData for saving.
 */
package com.cynoza.soulmates.app.you.info.interests

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

/**
 * Data storage across orientation changes.
 */
class YourInterestsViewModel(private val repository: InterestsRepository) : ViewModel() {
    val music = ObservableField(repository.music)
    val television = ObservableField(repository.television)
    val sports = ObservableField(repository.sports)
    val books = ObservableField(repository.books)
    val films = ObservableField(repository.films)

    fun saveInterests(data: InterestsData) = repository.saveInterests(data)

    /**
     * The fields are read at call time, and the sports field goes out as hobbies.
     */
    fun getInterestsData() = InterestsData(
            music = music.get(),
            television = television.get(),
            hobbies = sports.get(),
            books = books.get(),
            films = films.get()
    )
}

/*
 * Holds the screen's four fields as observable values seeded from the repository, so the bound
 * layout refreshes as results are set. info bundles their current values into YourInfoData, and
 * save passes that to the repository.
 */
package com.cynoza.soulmates.app.you.info

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class YourInfoViewModel(private val repository: YourInfoRepository) : ViewModel() {
    val headline: ObservableField<String?> = ObservableField(repository.status)
    val about: ObservableField<String?> = ObservableField(repository.story)
    val lookingForStory: ObservableField<String?> = ObservableField(repository.lookingForStory)
    val appearance: ObservableField<String?> = ObservableField(repository.appearance)

    val logger = repository.logger

    /**
     * Built fresh on each read, so it reflects the fields at that moment, including values not yet
     * saved.
     */
    val info: YourInfoData
        get() = YourInfoData(
                headline.get(),
                about.get(),
                lookingForStory.get(),
                appearance.get())

    fun save(data: YourInfoData) = repository.saveInfo(data)
}

/*
 * Holds the two answers as observable fields seeded from the repository for data binding; getData
 * snapshots them into a FinallyData and saveData passes it on to the repository.
 */
package com.cynoza.soulmates.app.you.info.last

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class YourFinallySectionViewModel(private val repository: FinallySectionRepository) : ViewModel() {
    // ---------------------------------------------------------------------------------------------

    val opennessField = ObservableField<String?>(this.repository.openness)

    val feelingsField = ObservableField<String?>(this.repository.feelings)


    // ---------------------------------------------------------------------------------------------

    fun saveData(data: FinallyData) {
        this.repository.saveData(data)
    }

    fun getData() : FinallyData = FinallyData(
            openness = this.opennessField.get(),
            feelings = this.feelingsField.get()
    )
}

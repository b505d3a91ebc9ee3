/*
 * Returns an EducationViewModel built on its one repository whatever class is asked for, so it
 * only gives a correct result for EducationViewModel.
 */
package com.cynoza.soulmates.app.you.info.education

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EducationViewModelFactory(private val repository: EducationRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EducationViewModel(repository) as T
}

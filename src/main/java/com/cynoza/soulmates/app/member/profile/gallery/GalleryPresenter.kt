/*
 * ViewModel factory that gives each GalleryViewModel it creates the scheduler provider passed in.
 */
package com.cynoza.soulmates.app.member.profile.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.scheduling.SchedulerProvider

class GalleryPresenter(private val schedulersProvider: SchedulerProvider): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(clazz: Class<T>): T {
        return GalleryViewModel(schedulersProvider) as T
    }
}

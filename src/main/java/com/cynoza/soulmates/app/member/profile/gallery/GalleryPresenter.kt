package com.cynoza.soulmates.app.member.profile.gallery

import androidx.lifecycle.w
import androidx.lifecycle.x
import app.scheduling.SchedulerProvider

class GalleryPresenter(private val schedulersProvider: SchedulerProvider): x.b {

    /**
     * The cast is unchecked: a GalleryViewModel comes back whatever class is asked for, so only
     * GalleryViewModel may be requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : w> a(clazz: Class<T>): T {
        return GalleryViewModel(schedulersProvider) as T
    }
}

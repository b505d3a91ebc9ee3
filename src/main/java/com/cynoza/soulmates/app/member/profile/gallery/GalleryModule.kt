/*
 * Builds the factory that GalleryViewModel instances are created through, using RxSchedulers.
 */
package com.cynoza.soulmates.app.member.profile.gallery

import app.scheduling.RxSchedulers

class GalleryModule {

    fun createFactory() : GalleryPresenter {
        return GalleryPresenter(RxSchedulers())
    }
}

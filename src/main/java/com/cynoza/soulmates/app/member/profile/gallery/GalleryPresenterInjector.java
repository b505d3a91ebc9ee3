package com.cynoza.soulmates.app.member.profile.gallery;

public final class GalleryPresenterInjector implements dagger.MembersInjector<GalleryFragment> {
    /**
     * Writes the field directly, so factory must stay visible to this package.
     */
    public static void injectPresenter(GalleryFragment galleryFragment, GalleryPresenter galleryPresenter) {
        galleryFragment.factory = galleryPresenter;
    }
}

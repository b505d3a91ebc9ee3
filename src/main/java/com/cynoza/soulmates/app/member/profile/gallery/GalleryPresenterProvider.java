package com.cynoza.soulmates.app.member.profile.gallery;

public final class GalleryPresenterProvider implements dagger.internal.Factory<GalleryPresenter> {
    public static GalleryPresenter provideGalleryPresenter(GalleryModule galleryModule) {
        GalleryPresenter galleryPresenter = galleryModule.providePresenter();
        dagger.internal.Preconditions.checkNotNull(galleryPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return galleryPresenter;
    }
}

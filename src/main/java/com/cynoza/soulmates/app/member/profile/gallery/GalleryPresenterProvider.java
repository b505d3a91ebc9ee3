package com.cynoza.soulmates.app.member.profile.gallery;

public final class GalleryPresenterProvider implements f.c.c_2<GalleryPresenter> {
    public static GalleryPresenter provideGalleryPresenter(GalleryModule galleryModule) {
        GalleryPresenter galleryPresenter = galleryModule.providePresenter();
        f.c.f_2.a(galleryPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return galleryPresenter;
    }
}

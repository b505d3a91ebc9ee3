/*
 * Supplies GalleryPresenter instances by asking the GalleryModule to create one on each get call,
 * and refuses a null result.
 */
package com.cynoza.soulmates.app.member.profile.gallery;

public final class GalleryPresenterProvider implements dagger.internal.Factory<GalleryPresenter> {
    private final GalleryModule module;

    public GalleryPresenterProvider(GalleryModule module) {
        this.module = module;
    }

    @Override
    public GalleryPresenter get() {
        return provideGalleryPresenter(module);
    }

    public static GalleryPresenter provideGalleryPresenter(GalleryModule galleryModule) {
        GalleryPresenter galleryPresenter = galleryModule.createFactory();
        // A null from createFactory throws NullPointerException with this message instead of
        // reaching the injector.
        dagger.internal.Preconditions.checkNotNull(galleryPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return galleryPresenter;
    }
}

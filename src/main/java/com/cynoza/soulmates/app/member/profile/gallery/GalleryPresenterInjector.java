/*
 * Hands a fragment its gallery presenter: injectMembers pulls one GalleryPresenter from the
 * provider and writes it into the fragment's factory field through injectPresenter.
 */
package com.cynoza.soulmates.app.member.profile.gallery;

public final class GalleryPresenterInjector implements dagger.MembersInjector<GalleryFragment> {
    private final javax.inject.Provider<GalleryPresenter> presenterProvider;

    public GalleryPresenterInjector(javax.inject.Provider<GalleryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(GalleryFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so a caller already holding a presenter can assign it without building an injector;
     * it only stores the reference.
     */
    public static void injectPresenter(GalleryFragment galleryFragment, GalleryPresenter galleryPresenter) {
        galleryFragment.factory = galleryPresenter;
    }
}

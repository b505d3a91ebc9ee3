package com.cynoza.soulmates.app.member.profile.gallery

import android.graphics.Bitmap
import android.widget.ImageView
import app.di.service.ProfileImageLoader
import app.scheduling.SchedulerProvider
import app.viewmodel.DisposableViewModel
import com.squareup.picasso.u
import com.cynoza.soulmates.R

class GalleryViewModel(private val schedulers: SchedulerProvider): DisposableViewModel() {

    /**
     * Enabled images go through the shared loader; the rest show a placeholder until the bitmap
     * arrives.
     */
    fun loadImage(imageView: ImageView, url: String, enabled: Boolean) {
        if (enabled) {
            ProfileImageLoader.instance.display(url, imageView)
        } else {
            loadImageWithPlaceholder(imageView, url)
        }
    }

    /**
     * The placeholder is set before the load starts, so the view never keeps showing an earlier
     * image while it waits.
     */
    private fun loadImageWithPlaceholder(target: ImageView, url: String) {
        target.setImageResource(R.drawable.user_photo_placeholder)

        val disposable = h.a.m_2.a(
            h.a.p<Bitmap> { emitter ->
                try {
                    val bitmap = u.b().a(url).b()
                    if (!emitter.b()) emitter.a(bitmap)
                } catch (ignore: Exception) {
                    // A failed load leaves the placeholder in place.
                }
            }
        )
            .b(schedulers.ioScheduler())
            .a(schedulers.mainThreadScheduler())
            .b(
                h.a.t.e_2<Bitmap> { bitmap ->
                    j.a.a.a.a(target.context).a(bitmap).a(target)
                }
            )

        // Tracked so a pending load can be released along with the view model.
        addDisposable(disposable)
    }
}

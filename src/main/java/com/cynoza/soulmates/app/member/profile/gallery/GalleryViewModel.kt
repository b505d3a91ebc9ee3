/*
 * Loads a gallery image into an ImageView. Enabled images load directly through
 * ProfileImageLoader; other images get a blurred copy. The blurred path shows a placeholder first,
 * fetches the bitmap on the io scheduler, then blurs it into the view on the main thread. The
 * subscription is registered through addDisposable.
 */
package com.cynoza.soulmates.app.member.profile.gallery

import android.graphics.Bitmap
import android.widget.ImageView
import app.di.service.ProfileImageLoader
import app.scheduling.SchedulerProvider
import app.viewmodel.DisposableViewModel
import com.squareup.picasso.Picasso
import com.cynoza.soulmates.R

class GalleryViewModel(private val schedulers: SchedulerProvider): DisposableViewModel() {

    fun loadImage(imageView: ImageView, url: String, enabled: Boolean) {
        if (enabled) {
            ProfileImageLoader.display(url, imageView)
        } else {
            loadImageWithPlaceholder(imageView, url)
        }
    }

    private fun loadImageWithPlaceholder(target: ImageView, url: String) {
        target.setImageResource(R.drawable.user_photo_placeholder)

        val disposable = io.reactivex.Single.create(
            io.reactivex.SingleOnSubscribe<Bitmap> { emitter ->
                try {
                    // Picasso's synchronous get blocks, which is why this work is subscribed on
                    // the io scheduler.
                    val bitmap = Picasso.get().load(url).get()
                    // Checking isDisposed keeps a bitmap from being delivered after the
                    // subscription was cancelled mid-load.
                    if (!emitter.isDisposed) emitter.onSuccess(bitmap)
                } catch (ignore: Exception) {
                    // A failed load leaves the placeholder in place.
                }
            }
        )
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThreadScheduler())
            .subscribe(
                io.reactivex.functions.Consumer<Bitmap> { bitmap ->
                    jp.wasabeef.blurry.Blurry.with(target.context).from(bitmap).into(target)
                }
            )

        addDisposable(disposable)
    }
}

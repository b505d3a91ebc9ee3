package app.di.service

import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads member photos from their URLs into image views.
 */
object ProfileImageLoader {

    fun display(url: String?, imageView: ImageView) {
        Picasso.get().load(url).into(imageView)
    }
}

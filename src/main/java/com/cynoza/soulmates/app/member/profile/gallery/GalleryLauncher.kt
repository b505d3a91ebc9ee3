/*
 * Starts GalleryActivity at the given index; the result comes back to onActivityResult with
 * request code 1009.
 */
package com.cynoza.soulmates.app.member.profile.gallery

import android.app.Activity
import android.content.Intent
import com.cynoza.soulmates.api.model.response.image.UserImage

fun Activity.startGalleryActivityForResult(position: Int, list: ArrayList<UserImage>) {
    val intent = Intent(this, GalleryActivity::class.java)
        .putExtra("position", position)
        .putExtra("images", list)
    startActivityForResult(intent, 1009)
}

/*
 * Callback for a chosen photo, given either as a typed Uri or as a URL.
 */
package com.cynoza.soulmates.app.you.photos.dialog

import android.net.Uri

interface PhotoPickerListener : PhotoPositionListener {

  fun onPhotoUriPicked(photoType: String, uri: Uri)

  fun onPhotoUrlPicked(url: String)
}

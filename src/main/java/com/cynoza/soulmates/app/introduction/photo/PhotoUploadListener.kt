/*
 * Implemented by whichever host receives the photo chosen in the selection screen; the Uri passed
 * on may be null.
 */
package com.cynoza.soulmates.app.introduction.photo

import android.net.Uri

interface PhotoUploadListener {

    fun upload(photoUri: Uri?)
}

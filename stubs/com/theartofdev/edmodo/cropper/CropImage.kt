// Stand-in for the image cropper's CropImage (Android-Image-Cropper 2.8.x API, not served), its called members only:
// the "crop" activity picks an image through the system picker and hands back its Uri uncropped.
package com.theartofdev.edmodo.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment

object CropImage {
    const val CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203
    internal const val EXTRA_URI = "com.theartofdev.edmodo.cropper.URI"

    @JvmStatic
    fun activity() = ActivityBuilder()

    @JvmStatic
    fun getActivityResult(data: Intent?) = ActivityResult(data!!.getParcelableExtra(EXTRA_URI)!!)

    class ActivityBuilder {
        fun getIntent(context: Context) = Intent(context, CropImageActivity::class.java)

        fun start(context: Context, fragment: Fragment) =
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE)
    }

    class ActivityResult(val uri: Uri)
}

/** Opens the system image picker and returns the picked image's Uri as the crop result. */
class CropImageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        if (resultCode == RESULT_OK && uri != null) setResult(RESULT_OK, Intent().putExtra(CropImage.EXTRA_URI, uri))
        finish()
    }
}

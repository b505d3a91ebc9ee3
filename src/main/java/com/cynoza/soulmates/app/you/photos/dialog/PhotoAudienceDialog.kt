/*
 * Shows a dialog that asks who may see a photo and hands the answer back to whatever opened it.
 * newInstance stores the request code, photo id and photo URI in the fragment arguments, and lazy
 * properties read them back when a button is pressed. onAttach picks the receiver by checking the
 * parent fragment, then the target fragment, then the activity, and throws if none implements
 * AudienceListener. The two choice buttons send PUBLIC or PRIVATE along with the stored values.
 * Cancel sends nothing.
 */
package com.cynoza.soulmates.app.you.photos.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import app.injection.members.BaseMaterialDialogFragment
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.neutralButtonColor
import app.ui.helpers.positiveButtonColor
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.AudienceType
import com.afollestad.materialdialogs.MaterialDialog

class PhotoAudienceDialog : BaseMaterialDialogFragment() {

    companion object {
        /**
         * The request code comes back unchanged in the callback, so a host that opens this dialog
         * from several places can tell the answers apart. photoId and photoUri may each be null
         * and are passed through as given.
         */
        fun newInstance(
            requestCode: Int,
            photoId: String? = null,
            photoUri: Uri? = null
        ): PhotoAudienceDialog {
            val dialog = PhotoAudienceDialog()
            // These keys must match the ones read at 36 to 38. Arguments put here survive when the
            // fragment is recreated, unlike constructor fields.
            dialog.setArguments(bundleOf(
                "photo_id" to photoId,
                "photo_uri" to photoUri,
                "request_code" to requestCode
            ))
            return dialog
        }
    }

    private lateinit var listener: AudienceListener

    /**
     * arguments!! throws if the dialog was built without newInstance. A missing key gives null for
     * the id and URI.
     */
    private val photoId by lazy { arguments!!.getString("photo_id") }
    private val photoUri by lazy { arguments!!.getParcelable<Uri>("photo_uri") }
    /**
     * getInt gives 0 when the key is absent.
     */
    private val requestCode by lazy { arguments!!.getInt("request_code") }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        // Title, then the public / private choices and a cancel button, each with its colour
        dialog.title(R.string.who_can_view_this_photo)
        dialog.positiveButton(R.string.everyone) { notifyListener(AudienceType.PUBLIC) }
        dialog.positiveButtonColor(R.color.blue)
        dialog.negativeButton(R.string.just_soulmates_i_like) { notifyListener(AudienceType.PRIVATE) }
        dialog.negativeButtonColor(R.color.blue)
        // No action is attached, so cancelling never reaches the listener.
        dialog.neutralButton(R.string.cancel)
        dialog.neutralButtonColor(R.color.material_black)
        return dialog
    }

    private fun notifyListener(type: AudienceType) {
        listener.onAudienceSelected(requestCode, photoId, type, photoUri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first match wins. A nested fragment whose parent implements the interface reports
        // there, even if the activity also implements it.
        listener = when {
            parentFragment is AudienceListener -> parentFragment as AudienceListener
            targetFragment is AudienceListener -> targetFragment as AudienceListener
            activity is AudienceListener -> activity as AudienceListener
            else -> throw IllegalStateException("Calling class must implement:  ${AudienceListener::class.java.simpleName}")
        }
    }

    /**
     * Class must implement [AudienceListener] for callbacks.
     */
    interface AudienceListener {

        fun onAudienceSelected(
            requestCode: Int,
            photoId: String?,
            audienceType: AudienceType,
            photoUri: Uri?
        )
    }
}

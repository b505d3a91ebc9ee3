/*
 * A base dialog fragment: it builds a MaterialDialog in onCreateDialog, lets subclasses configure
 * it, and keeps the configured dialog.
 */
package app.injection.members

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.MaterialDialog

abstract class BaseMaterialDialogFragment : AppCompatDialogFragment() {

    /**
     * Only onCreateDialog sets this; because it is lateinit, reading it earlier throws.
     */
    lateinit var materialDialog: MaterialDialog
        private set

    fun show(manager: FragmentManager) {
        show(manager, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!
        val dialog = MaterialDialog(context)
        // A subclass may return a different dialog from the one passed in; the returned one is
        // stored and shown.
        materialDialog = configureDialog(savedInstanceState, dialog)
        return materialDialog
    }

    abstract fun configureDialog(savedInstanceState: Bundle?,
                                 dialog: MaterialDialog): MaterialDialog
}

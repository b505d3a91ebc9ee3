package app.injection.members

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import e.a.a.c_2

abstract class BaseMaterialDialogFragment : AppCompatDialogFragment() {

    lateinit var materialDialog: c_2
        private set

    fun show2(manager: FragmentManager) {
        a(manager, null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = y()!!
        val dialog = c_2(context)
        materialDialog = configureDialog(savedInstanceState, dialog)
        return materialDialog
    }

    abstract fun configureDialog(savedInstanceState: Bundle?,
                                 dialog: c_2): c_2
}

/*
 * A confirmation dialog that deletes the account with the given explanation and then reports the
 * outcome. Pressing delete calls DeleteAccountViewModel.deleteAccount. The view model's state,
 * which is observed from onCreate, then drives the dialog. Loading shows the progress bar and
 * hides the delete button. Success restarts the app at the splash screen with a cleared back
 * stack. Either error is passed to the ItemMoveListener found in onAttach, and the dialog is
 * dismissed. The fragment must be created through newInstance, because the explanation is read
 * with non-null assertions.
 */
package com.cynoza.soulmates.app.you.account.delete.views

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import app.injection.members.BaseMaterialDialogFragment
import app.ui.helpers.hide
import app.ui.helpers.show
import app.viewmodel.state.FetchStatus
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.splash.startSplashActivityWithClearStack
import com.cynoza.soulmates.app.you.account.delete.DeleteAccountViewModel
import com.cynoza.soulmates.app.you.account.delete.DeleteAccountViewModelFactory
import com.cynoza.soulmates.app.you.photos.dialog.ItemMoveListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeleteAccountView : BaseMaterialDialogFragment() {

    /**
     * This is assigned in onAttach, and handleError depends on it being set.
     */
    private lateinit var listener: ItemMoveListener

    @Inject
    lateinit var factory: DeleteAccountViewModelFactory
    /**
     * The view model is created on first access. That access must come after injection in
     * onCreate, because factory is lateinit.
     */
    private val viewModel: DeleteAccountViewModel by lazy {
        ViewModelProviders.of(this, factory).get(DeleteAccountViewModel::class.java)
    }

    private val progressBar: ProgressBar by lazy {
        materialDialog.getCustomView().findViewById<ProgressBar>(R.id.progressBar)
    }

    /**
     * This throws if the arguments are missing or have no explanation, which can happen if the
     * fragment was not created through newInstance.
     */
    private val explanation: String by lazy {
        arguments!!.getString("explanation")!!
    }
    /**
     * This may be null, and it is passed to deleteAccount unchanged.
     */
    private val extraInfo: String? by lazy {
        arguments!!.getString("extra_info")
    }

    companion object {
        fun newInstance(explanation: String, extraInfo: String?) = DeleteAccountView().apply {
            arguments = bundleOf(
                    "explanation" to explanation,
                    "extra_info" to extraInfo
            )
        }
    }

    /**
     * The progress-bar layout becomes the custom view. It is hidden in onActivityCreated until
     * loading starts.
     */
    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog) = dialog.apply {
        customView(R.layout.progress_bar)
        title(R.string.dialog_delete_account_title)
        positiveButton(R.string.delete) { deleteAccount() }
        negativeButton(R.string.cancel) { this@DeleteAccountView.dismiss() }
        // Keep the dialog open after "delete" so the progress can be shown
        noAutoDismiss()
    }

    private fun deleteAccount() {
        viewModel.deleteAccount(explanation, extraInfo)
    }

    /**
     * Hiding the positive button means delete cannot be pressed again while the request is
     * running.
     */
    private fun showLoading() {
        progressBar.show()
        materialDialog.getActionButton(WhichButton.POSITIVE).hide()
    }

    /**
     * Gives the listener the dialog's title string and the error message, then closes the dialog.
     */
    private fun handleError(@StringRes stringRes: Int) {
        listener.onItemMoved(R.string.delete_your_account, stringRes)
        dismiss()
    }

    /**
     * A null status, or any status not listed here, is ignored.
     */
    private fun onDeleteResultReceived(status: FetchStatus?) {
        when (status) {
            // On success, the splash screen starts with a cleared back stack, so the user cannot
            // navigate back into the deleted account's screens.
            FetchStatus.SUCCESS -> context!!.startSplashActivityWithClearStack()
            FetchStatus.LOADING -> showLoading()
            FetchStatus.UNKNOWN_ERROR -> handleError(R.string.something_went_wrong)
            FetchStatus.NO_INTERNET -> handleError(R.string.no_internet)
            else -> {
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressBar.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the view model is used on the next line. Otherwise factory is
        // still uninitialized.
        AndroidSupportInjection.inject(this)
        viewModel.state.observe(this, FunctionObserver(::onDeleteResultReceived))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks for the listener on the target fragment first, then the parent fragment, then the
        // host activity, and uses the first one that implements the interface. If none does,
        // attaching fails immediately with an IllegalStateException.
        listener = targetFragment as? ItemMoveListener
                ?: parentFragment as? ItemMoveListener
                ?: activity as? ItemMoveListener
                ?: throw IllegalStateException("Calling class must implement:  ${ItemMoveListener::class.java.simpleName}")
    }
}

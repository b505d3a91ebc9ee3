/*
 * Shows a sign-out confirmation dialog and runs the logout through LogoutViewModel. The positive
 * button calls the view model. Its logoutResult LiveData, observed from onCreate, feeds
 * onLogoutResultReceived. LOADING shows the spinner and hides the sign-out button, SUCCESS opens
 * the splash screen with a cleared back stack, and the two error states close the dialog and hand
 * a message to the listener. The listener is resolved in onAttach, before onCreate starts
 * observing, so it is set before any result arrives.
 */
package com.cynoza.soulmates.app.logout

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.splash.startSplashActivityWithClearStack
import app.injection.members.BaseMaterialDialogFragment
import app.ui.helpers.ViewVisibility
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.positiveButtonColor
import app.viewmodel.state.FetchStatus as ViewState
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LogoutFragment : BaseMaterialDialogFragment() {

    /**
     * Host callback that receives the message to show when logout fails. The dialog is already
     * dismissed when it is called.
     */
    interface LogoutListener {
        fun onError(@StringRes messageRes: Int)
    }

    private lateinit var listener: LogoutListener

    @Inject
    lateinit var factory: LogoutViewModelFactory
    /**
     * Created on first access, which must come after injection in onCreate, because factory is
     * lateinit until then.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[LogoutViewModel::class.java] }

    /**
     * Looked up lazily in the dialog's custom view, so it resolves only after configureDialog has
     * set R.layout.progress_bar.
     */
    private val progressBar by lazy { materialDialog
        .getCustomView()
        .findViewById<ProgressBar>(R.id.progressBar) }

    companion object {
        fun newInstance(): LogoutFragment {
            return LogoutFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The spinner starts hidden, and showProgress reveals it once the view model reports
        // LOADING.
        ViewVisibility.hide(progressBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Observing with the fragment as lifecycle owner stops updates once the fragment is
        // destroyed.
        viewModel.logoutResult
            .observe(this, LogoutResultObserver(::onLogoutResultReceived))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first of parent fragment, target fragment and activity that implements
        // LogoutListener is used. If none does, attaching fails.
        val callback = parentFragment as? LogoutListener
            ?: targetFragment as? LogoutListener
            ?: activity as? LogoutListener
            ?: throw IllegalStateException("Calling class must implement:  ${LogoutListener::class.java.simpleName}")

        this.listener = callback
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        dialog.title(R.string.dialog_logout_title)
        dialog.customView(R.layout.progress_bar)
        dialog.positiveButton(R.string.sign_out) { logout() }
            .positiveButtonColor(R.color.error)
        dialog.negativeButton(R.string.cancel) { dismiss() }
            .negativeButtonColor(R.color.blue)
        // The buttons do not close the dialog themselves, so it stays open while logout runs.
        // Cancel and the error path dismiss it explicitly.
        dialog.noAutoDismiss()

        dialog.show()
        return dialog
    }

    private fun onLogoutResultReceived(status: ViewState?) {
        when (status) {
            ViewState.SUCCESS -> context!!.startSplashActivityWithClearStack()
            ViewState.LOADING -> showProgress()
            ViewState.UNKNOWN_ERROR -> showError(R.string.something_went_wrong)
            ViewState.NO_INTERNET -> showError(R.string.no_internet)
            else -> {
            }// ignore now
        }
    }

    private fun showProgress() {
        ViewVisibility.show(progressBar)
        ViewVisibility.hide(materialDialog.getActionButton(WhichButton.POSITIVE))
    }

    /**
     * Dismisses before notifying, so the listener sees the dialog already closed.
     */
    private fun showError(@StringRes messageRes: Int) {
        dismiss()
        listener.onError(messageRes)
    }

    private fun logout() {
        viewModel.logout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

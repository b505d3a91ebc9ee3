/*
 * Shows a dialog that asks the user to confirm a password reset for a username passed in its
 * arguments, and reports the outcome to a host listener. The view model is built lazily through
 * the injected factory, and its state is observed in onCreate after injection. Pressing the reset
 * button starts the request. Each ResetState that follows goes through renderState: LOADING shows
 * the progress bar and hides the reset button, while success or an error notifies the listener and
 * closes the dialog. onAttach throws unless the host implements ResetPasswordListener.
 */
package com.cynoza.soulmates.app.resetpassword

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.ui.helpers.ViewVisibility
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.positiveButtonColor
import app.injection.members.BaseMaterialDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cynoza.soulmates.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ResetPasswordFragment : BaseMaterialDialogFragment() {
    @Inject
    lateinit var factory: ViewModelFactory

    companion object {
        private const val USERNAME_KEY = "username"

        /**
         * Passes the username through the arguments bundle, which the lazy username property reads
         * back.
         */
        fun newInstance(username: String): BaseMaterialDialogFragment {
            val instance = ResetPasswordFragment()
            instance.setArguments(bundleOf(USERNAME_KEY to username))
            return instance
        }
    }

    /**
     * This is lazy so it is first built in onCreate, after injection has set factory. Reading it
     * earlier would throw because the lateinit is still uninitialized.
     */
    private val viewModel: ResetPasswordViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ResetPasswordViewModel::class.java)
    }

    private val username: String by lazy {
        // Both !! throw if the fragment was created without newInstance or without a username.
        arguments!!.getString(USERNAME_KEY)!!
    }
    private lateinit var listener: ResetPasswordListener

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // The progress bar starts hidden and is shown only once LOADING arrives.
        ViewVisibility.hide(materialDialog.getCustomView().findViewById<ProgressBar>(R.id.progressBar))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Injection must run before the next line reads viewModel, because the lazy getter needs
        // factory.
        AndroidSupportInjection.inject(this)
        viewModel.state.observe(this, Observer { renderState(it!!) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts are checked in this order: parent fragment, then target fragment, then activity.
        // The first one that implements the listener is used.
        listener = when {
            parentFragment is ResetPasswordListener -> parentFragment as ResetPasswordListener
            targetFragment is ResetPasswordListener -> targetFragment as ResetPasswordListener
            activity is ResetPasswordListener -> activity as ResetPasswordListener
            else -> throw IllegalStateException("Calling class must implement:  ${ResetPasswordListener::class.java.simpleName}")
        }
    }

    /**
     * With noAutoDismiss, pressing the reset button keeps the dialog open so LOADING can render.
     * It closes only where dismiss() is called.
     */
    override fun configureDialog(bundle: Bundle?, dialog: MaterialDialog): MaterialDialog =
            dialog
                    .title(R.string.dialog_reset_password_title)
                    .customView(R.layout.progress_bar)
                    .positiveButton(R.string.reset_password) {
                        requestReset()
                    }.positiveButtonColor(R.color.error)
                    .negativeButton(R.string.cancel) {
                        dismiss()
                    }.negativeButtonColor(R.color.blue)
                    .noAutoDismiss()

    /**
     * Every enum value has its own branch, so the else branch matches nothing today.
     */
    private fun renderState(state: ResetState) = when (state) {
        ResetState.SUCCESS -> onResetSuccess()
        ResetState.LOADING -> handleLoading()
        ResetState.MEMBER_NOT_FOUND -> handleError(R.string.member_not_found)
        ResetState.NO_INTERNET -> handleError(R.string.no_internet)
        ResetState.UNKNOWN_ERROR -> handleError(R.string.something_went_wrong)
        else -> {
            //no op
        }
    }

    private fun requestReset() {
        viewModel.resetPassword(username)
    }

    private fun onResetSuccess() {
        listener.onSuccess()
        dismiss()
    }

    private fun handleLoading() {
        val progressBar = materialDialog.getCustomView().findViewById<ProgressBar>(R.id.progressBar)
        ViewVisibility.show(progressBar)
        // Hiding the reset button keeps the user from starting a second request while one is
        // running.
        ViewVisibility.hide(materialDialog.getActionButton(WhichButton.POSITIVE))
    }

    /**
     * message is a string resource id, passed unchanged to the listener.
     */
    private fun handleError(@StringRes message: Int) {
        listener.onError(message)
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

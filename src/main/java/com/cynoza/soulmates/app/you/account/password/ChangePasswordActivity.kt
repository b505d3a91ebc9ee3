/*
 * Lets the user change their password. On Save, the text of the three fields goes to
 * ChangePasswordViewModel, and every PasswordChangeState the view model emits is shown as a
 * snackbar, a field error or a button state. Save is disabled while a change is LOADING and
 * enabled again on success or on a snackbar error, which stops a second submission from starting
 * during a request. Injection must run before the lazy view model is touched, because factory is
 * lateinit.
 */
package com.cynoza.soulmates.app.you.account.password

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import app.injection.ViewModelFactory
import app.ui.base.ObservingActivity
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.account.password.PasswordChangeState.*
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showSuccessSnackbar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_change_password.*

class ChangePasswordActivity : ObservingActivity() {

    @Inject lateinit var factory: ViewModelFactory<ChangePasswordViewModel>
    // This is created on first access, so it must not be read before AndroidInjection.inject has
    // set factory.
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[ChangePasswordViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before any use of viewModel below, because reading the lazy property
        // earlier would hit an uninitialised factory.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_change_password)

        viewModel.responseHandler.logChangePassword()
        toolbar.attachToActivity(this)

        // A null state from the observer is ignored in onChangePasswordResult.
        observe(viewModel.state) { state -> onChangePasswordResult(state) }

        saveButton.setOnClickListener { submitNewPassword() }
    }

    // No check is made here. Any verdict on the input comes back as a PasswordChangeState.
    private fun submitNewPassword() {
        val oldPassword = oldPasswordTextView.valueText
        val newPassword = newPasswordTextView.valueText
        val confirmationPassword = confirmPasswordTextView.valueText

        viewModel.changePassword(oldPassword, newPassword, confirmationPassword)
    }

    private fun onChangePasswordResult(passwordChangeState: PasswordChangeState?) {
        if (passwordChangeState != null) {
            when (passwordChangeState) {
                SUCCESS -> showPasswordChanged()
                // LOADING only disables Save, and a later SUCCESS or snackbar error turns it back
                // on.
                LOADING -> disableSaveButton()
                NO_INTERNET -> showError(R.string.no_internet)
                UNKNOWN_ERROR -> showError(R.string.something_went_wrong)
                WRONG_OLD_PASSWORD -> showWrongOldPasswordError()
                DIFFERENT_NEW_PASSWORDS -> showDifferentPasswordsError()
                WRONG_NEW_PASSWORD -> showWrongNewPasswordError()
                EMPTY_FIELDS -> showError(R.string.empty_fields)
                // The three EMPTY_ field states mark only the matching input and show no snackbar.
                EMPTY_OLD_PASSWORD -> oldPasswordTextView.showError()
                EMPTY_NEW_PASSWORD -> newPasswordTextView.showError()
                EMPTY_CONFIRMATION_PASSWORD -> confirmPasswordTextView.showError()
                TOO_SHORT_NEW_PASSWORD -> showError(R.string.password_too_short)
                TOO_LONG_NEW_PASSWORD -> showError(R.string.password_too_long)
                NO_DIGITS_IN_PASSWORD -> showError(R.string.include_at_least_one_number)
                TOO_SIMILAR_TO_USERNAME -> showError(R.string.password_cannot_contain_username)
                WRONG_CHARACTER -> showError(R.string.password_bad_character)
            }
        }
    }

    private fun showPasswordChanged() {
        viewModel.responseHandler.logPasswordChanged()
        // All three fields are cleared after success, so no password stays on screen.
        oldPasswordTextView.valueText = null
        newPasswordTextView.valueText = null
        confirmPasswordTextView.valueText = null

        containerLayout.showSuccessSnackbar(R.string.change_password, R.string.password_changed)
        saveButton.isEnabled = true
    }

    private fun showWrongOldPasswordError() {
        showError(R.string.recheck_the_data_you_put)
    }

    private fun showDifferentPasswordsError() {
        showError(R.string.different_passwords)
    }

    private fun showWrongNewPasswordError() {
        showError(R.string.recheck_the_data_you_put)
    }

    private fun disableSaveButton() {
        saveButton.isEnabled = false
    }

    // Every snackbar error state shares this path, and re-enabling Save lets the user retry after
    // fixing the input.
    private fun showError(@StringRes messageId: Int) {
        containerLayout.showErrorSnackbar(R.string.change_password, messageId)
        saveButton.isEnabled = true
    }
}

/**
 * This file-private alias lets AndroidInjection resolve without an import line in this file.
 */
private typealias AndroidInjection = dagger.android.AndroidInjection

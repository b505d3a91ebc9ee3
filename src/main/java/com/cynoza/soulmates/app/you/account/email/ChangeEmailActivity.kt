/*
 * Lets the user change the account email. It shows the old email passed by the launcher, and on
 * save it reads the new and confirmation fields and hands them to the view model. Two observers
 * react to the view model. State events show snackbars or field errors and enable or disable the
 * save button. successEmail moves the accepted address into the old-email field and clears both
 * inputs. On back, a changed old-email field sets RESULT_OK so the caller can tell the address was
 * updated.
 */
package com.cynoza.soulmates.app.you.account.email

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import app.ui.base.ObservingActivity
import app.injection.ViewModelFactory
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.ui.CenteredToolbar
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showSuccessSnackbar
import dagger.android.AndroidInjection
import javax.inject.Inject

class ChangeEmailActivity : ObservingActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<ChangeEmailViewModel>

    /**
     * The factory is a lateinit field filled by inject, so this lazy value must not be read before
     * inject runs in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(ChangeEmailViewModel::class.java)
    }

    /**
     * This can be null if the activity was started without the "old_email" extra.
     */
    private val oldEmail by lazy { intent.getStringExtra("old_email") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_change_email)

        // This is the first access to viewModel, so it must come after inject.
        viewModel.logger.logChangeEmail()

        findViewById<CenteredToolbar>(R.id.toolbar).attachToActivity(this)
        findViewById<LabelValueView>(R.id.oldEmailTextView).valueText = oldEmail

        observe(viewModel.state) { state -> onChangeEmailResult(state) }
        observe(viewModel.successEmail, ::onChangeEmail)
        findViewById<Button>(R.id.saveButton).setOnClickListener { submitEmailChange() }
    }

    override fun onBackPressed() {
        if (oldEmail != findViewById<LabelValueView>(R.id.oldEmailTextView).valueText) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun submitEmailChange() {
        val newEmail = findViewById<LabelValueView>(R.id.newEmailTextView).valueText
        val confirmationEmail = findViewById<LabelValueView>(R.id.confirmEmailTextView).valueText
        viewModel.validateAndChange(newEmail, confirmationEmail)
    }

    private fun showDifferentEmailsError() {
        findViewById<LabelValueView>(R.id.confirmEmailTextView).showError()
        showError(R.string.different_emails)
    }

    private fun showSuccess() {
        viewModel.logger.logEmailChanged()
        findViewById<LinearLayout>(R.id.containerLayout)
                .showSuccessSnackbar(R.string.change_email_address, R.string.email_changed)
        // Turns the button back on after LOADING turned it off.
        findViewById<Button>(R.id.saveButton).isEnabled = true
    }

    private fun showInvalidEmailError() {
        findViewById<LabelValueView>(R.id.newEmailTextView).showError()
        showError(R.string.enter_valid_email)
    }

    private fun disableSaveButton() {
        findViewById<Button>(R.id.saveButton).isEnabled = false
    }

    /**
     * A null email is ignored. Otherwise the accepted address becomes the displayed old email, and
     * both inputs are emptied for another change.
     */
    private fun onChangeEmail(email: String?) {
        if (email != null) {
            findViewById<LabelValueView>(R.id.oldEmailTextView).valueText = email
            findViewById<LabelValueView>(R.id.newEmailTextView).valueText = null
            findViewById<LabelValueView>(R.id.confirmEmailTextView).valueText = null
        }
    }

    private fun showError(@StringRes messageId: Int) {
        findViewById<LinearLayout>(R.id.containerLayout)
                .showErrorSnackbar(R.string.change_email_address, messageId)
        // Every path through this method turns the save button back on, including the
        // different-emails and invalid-email errors.
        findViewById<Button>(R.id.saveButton).isEnabled = true
    }

    /**
     * EMPTY_NEW_EMAIL and EMPTY_CONFIRMATION_EMAIL only mark a field. The view model follows them
     * with EMPTY_FIELDS, and that state shows the snackbar. The null branch exists because the
     * observed value is nullable.
     */
    private fun onChangeEmailResult(viewState: ChangeEmailViewState?) {
        when (viewState) {
            ChangeEmailViewState.SUCCESS -> showSuccess()
            ChangeEmailViewState.LOADING -> disableSaveButton()
            ChangeEmailViewState.DIFFERENT_NEW_EMAILS -> showDifferentEmailsError()
            ChangeEmailViewState.NO_INTERNET -> showError(R.string.no_internet)
            ChangeEmailViewState.UNKNOWN_ERROR -> showError(R.string.something_went_wrong)
            ChangeEmailViewState.WRONG_NEW_EMAIL -> showInvalidEmailError()
            ChangeEmailViewState.EMPTY_FIELDS -> showError(R.string.empty_fields)
            ChangeEmailViewState.NEW_EMAIL_IS_TAKEN -> showError(R.string.email_is_taken)
            ChangeEmailViewState.EMPTY_NEW_EMAIL -> findViewById<LabelValueView>(R.id.newEmailTextView).showError()
            ChangeEmailViewState.EMPTY_CONFIRMATION_EMAIL -> findViewById<LabelValueView>(R.id.confirmEmailTextView).showError()
            null -> {}
        }
    }
}

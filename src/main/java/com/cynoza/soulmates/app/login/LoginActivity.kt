/*
 * Hosts the login screen: it injects its factory, binds the layout to LoginViewModel and a
 * register-click handler, then renders each LoginViewState the view model emits as button state,
 * field error styles and snackbars, or finishes the screen. It also finishes with RESULT_OK when a
 * result arrives with request code 1002 and RESULT_OK. Through ResetPasswordListener it shows a
 * confirmation after a password reset succeeds.
 */
package com.cynoza.soulmates.app.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.resetpassword.ResetPasswordFragment
import com.cynoza.soulmates.app.resetpassword.ResetPasswordListener
import com.cynoza.soulmates.app.registration.startRegistrationActivityForResult
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicyStatusViewModel as PrivacyPolicyViewModel
import com.cynoza.soulmates.base.ui.CustomButtonView
import com.cynoza.soulmates.base.ui.GuardianEditText
import com.cynoza.soulmates.base.ui.PasswordTextInputLayout
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showSuccessSnackbar
import dagger.android.AndroidInjection
import javax.inject.Inject
import app.ui.base.ObservingActivity
import app.databinding.LoginBinding

class LoginActivity : ObservingActivity(), ResetPasswordListener {

    @Inject
    lateinit var factory: LoginViewModelFactory
    /**
     * Created on first access through the injected factory, so it must not be read before
     * AndroidInjection.inject runs in onCreate; bindBinding is the first reader.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProviders.of(this, factory)
            .get(LoginViewModel::class.java)
    }

    private val privacyPolicyViewModel by lazy {
        ViewModelProviders.of(this, factory)
            .get(PrivacyPolicyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidInjection.inject(this)
        val binding = DataBindingUtil.setContentView<LoginBinding>(this, R.layout.activity_login)
        bindBinding(binding)

        viewModel.init()
        observe(viewModel.viewState, ::onViewStateChanged)
    }

    private fun bindBinding(binding: LoginBinding) {
        binding.setLoginViewModel(viewModel)
        binding.setLoginForm(RegisterRequestListener())
    }

    override fun onError(message: Int) {
        showMessage(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1002 is handled; results for any other request code are ignored here.
        when (requestCode) {
            1002 -> handleActivityResult(resultCode)
        }
    }

    private fun handleActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) finishWithSuccess()
    }

    private fun onViewStateChanged(state: LoginViewState) {
        // Re-enabled on every state before the switch so only LOADING leaves the button disabled;
        // e.g. LOADING followed by WRONG_CREDENTIALS ends with the button enabled again.
        enableLoginButton()
        when (state) {
            LoginViewState.SUCCESS -> finishWithSuccess()
            LoginViewState.LOADING -> disableLoginButton()
            LoginViewState.EMPTY_FIELDS -> showErrorMessage(R.string.provide_username_and_password)
            LoginViewState.EMPTY_USERNAME -> showEmptyUsernameError()
            LoginViewState.EMPTY_PASSWORD -> showEmptyPasswordError()
            LoginViewState.NO_INTERNET -> showMessage(R.string.no_internet)
            LoginViewState.WRONG_CREDENTIALS -> showErrorMessage(R.string.wrong_credentials)
            LoginViewState.UNKNOWN_ERROR -> showMessage(R.string.something_went_wrong)
            LoginViewState.RESET_PASSWORD -> showResetPasswordDialog()
            LoginViewState.EMPTY_USERNAME_OR_EMAIL -> showUsernameOrEmailRequired()
        }
    }

    private fun showEmptyUsernameError() {
        findViewById<GuardianEditText>(R.id.usernameEditText).applyErrorStyle()
        showMessage(R.string.provide_username_and_password)
    }

    /**
     * Unlike the other error helpers, this styles only the password layout and calls
     * showErrorSnackbar directly with no detail text.
     */
    private fun showEmptyPasswordError() {
        findViewById<PasswordTextInputLayout>(R.id.passwordTextInputLayout).applyErrorStyle()
        findViewById<LinearLayout>(R.id.containerLayout).showErrorSnackbar(R.string.provide_username_and_password)
    }

    private fun showUsernameOrEmailRequired() {
        findViewById<GuardianEditText>(R.id.usernameEditText).applyErrorStyle()
        showMessage(R.string.password_request, R.string.enter_username_or_email)
    }

    /**
     * Used for EMPTY_FIELDS and WRONG_CREDENTIALS, where neither field is singled out, so both
     * fields get the error style.
     */
    private fun showErrorMessage(message: Int) {
        findViewById<GuardianEditText>(R.id.usernameEditText).applyErrorStyle()
        findViewById<PasswordTextInputLayout>(R.id.passwordTextInputLayout).applyErrorStyle()
        showMessage(message)
    }

    private fun enableLoginButton() = findViewById<CustomButtonView>(R.id.loginButton).setEnabled(true)

    private fun disableLoginButton() = findViewById<CustomButtonView>(R.id.loginButton).setEnabled(false)

    /**
     * Sets RESULT_OK before finish so the launching activity receives success in its
     * onActivityResult.
     */
    private fun finishWithSuccess() = setResult(Activity.RESULT_OK).also { finish() }

    /**
     * Error and info snackbars are anchored on containerLayout; detail is an optional second
     * string resource, null when only the title is shown.
     */
    private fun showMessage(message: Int, detail: Int? = null) = findViewById<LinearLayout>(
                R.id.containerLayout).showErrorSnackbar(message, detail)

    private fun showResetPasswordDialog() {
        // RESET_PASSWORD is only emitted after the view model's username check passes, so this
        // text is the non-empty username typed by the user.
        val username = findViewById<GuardianEditText>(R.id.usernameEditText).text.toString()
        val resetPasswordFragment = ResetPasswordFragment.newInstance(username)
        resetPasswordFragment.show(supportFragmentManager)
    }

    /**
     * Shows the reset email confirmation with the success snackbar style rather than the error
     * style showMessage uses.
     */
    override fun onSuccess() {
        findViewById<LinearLayout>(
                R.id.containerLayout).showSuccessSnackbar(R.string.password_request, R.string.reset_password_email_sent)
    }

    /**
     * Set on the binding as the login form listener; the registration screen is started for a
     * result, so its outcome returns through onActivityResult.
     */
    private inner class RegisterRequestListener : LoginActivityListener {
        override fun onRegisterClicked() {
            startRegistrationActivityForResult()
        }
    }

}

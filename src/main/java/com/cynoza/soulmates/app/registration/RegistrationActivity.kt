/*
 * Collects sign-up input on one screen: text fields, a person type, a birth date, an age range, a
 * country and a post-code location picked in child screens or dialogs, and two consent switches.
 * The picked values live in a parcelable RegistrationDataHolder that is saved in
 * onSaveInstanceState and restored in onCreate, so they survive recreation, while the typed text
 * is read from the views only at submit time. Submitting hands everything to RegisterViewModel,
 * whose status LiveData drives the register button, field highlights and snackbars, and whose
 * error list becomes one combined snackbar. UsernameViewModel checks the username when its field
 * loses focus and reports alternatives. A SUCCESS status launches the introduction screen, and a
 * 1006 result finishes this activity with RESULT_OK.
 */
package com.cynoza.soulmates.app.registration

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import app.ui.base.ObservingActivity
import app.ui.helpers.ViewVisibility
import app.ui.helpers.getColorRes
import app.ui.datetime.DateFormats
import app.assets.Value
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.introduction.startIntroductionActivityForResult
import com.cynoza.soulmates.app.registration.RegisterStatus as RegistrationViewState
import com.cynoza.soulmates.app.registration.agerange.AgeRangeDialog
import com.cynoza.soulmates.app.registration.agerange.AgeRangeListener
import com.cynoza.soulmates.app.registration.agerange.DatePickerHelper
import com.cynoza.soulmates.app.registration.person.type.PersonType
import com.cynoza.soulmates.app.registration.person.type.startLookingForPersonActivityForResult
import com.cynoza.soulmates.app.registration.username.UsernameViewModel
import com.cynoza.soulmates.base.location.post.code.PostCodeLocationHintProvider
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import com.cynoza.soulmates.base.location.post.code.startPostCodeLocationActivityForResult
import com.cynoza.soulmates.base.selects.single.startCountrySelectActivityForResult
import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.ui.LabelValueView
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import com.cynoza.soulmates.base.ui.showErrorSnackbar as showErrorSnackbarWithIcon
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_registration.*
import kotlinx.android.synthetic.main.registration_view.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements AgeRangeListener so the age-range dialog can call onAgeRangeSelected, and
 * OnDateSetListener because it is passed as the callback when the date picker is built.
 */
class RegistrationActivity : ObservingActivity(), AgeRangeListener,
    DatePickerDialog.OnDateSetListener {

    companion object {
        /**
         * The same key is used to write the holder in onSaveInstanceState and to read it in
         * restoreDataHolder, so both must stay in step.
         */
        private const val KEY_DATA = "registration_data"

        private const val ERROR_DURATION_SECONDS = 5L
    }

    @Inject
    lateinit var factory: RegisterViewModelFactory

    /**
     * Assigned only in restoreDataHolder during onCreate; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataHolder: RegistrationDataHolder

    /**
     * Lazy so the first access comes after AndroidInjection has set factory; both view models come
     * from the same factory and are retained across configuration changes by the activity-scoped
     * provider.
     */
    private val registerViewModel: RegisterViewModel by lazy {
        ViewModelProviders.of(this, factory).get(RegisterViewModel::class.java)
    }

    private val usernameViewModel: UsernameViewModel by lazy {
        ViewModelProviders.of(this, factory).get(UsernameViewModel::class.java)
    }

    /**
     * Builds the date picker, supplies its latest allowed birthday and turns the picked year,
     * month and day into the stored date.
     */
    private val registrationPresenter = DatePickerHelper()

    private val delegate by lazy { FragmentLauncher(this) }

    /**
     * Snackbar duration: 5 seconds becomes 5000 milliseconds, converted to Int for the snackbar
     * calls.
     */
    private val errorToastMillis =
        TimeUnit.SECONDS.toMillis(ERROR_DURATION_SECONDS).toInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_registration
        )

        registerViewModel.cancel()

        // Must come before the show calls below, which all read dataHolder.
        restoreDataHolder(savedInstanceState)

        showLookingForAge()

        showCountry()
        // A restored location name is shown as is; a null name makes showLocation show the
        // country's hint instead.
        showLocation(dataHolder.country, dataHolder.postCodeResult?.name)

        personTypeView.setOnClickListener {
            startLookingForPersonActivityForResult()
        }

        lookingForAgeView.setOnClickListener {
            showLookingForAgeDialog()
        }

        dateOfBirthView.setOnClickListener {
            showDatePicker()
        }

        // The three focus listeners put the matching rules into hintTextView, which is only
        // visible while the keyboard is open.
        emailView.setOnValueTextFocusChanged { _, hasFocus ->
            showEmailRestrictions(hasFocus)
        }

        usernameView.setOnValueTextFocusChanged { _, hasFocus ->
            showUsernameRestrictions(hasFocus)
        }

        passwordView.setOnValueTextFocusChanged { _, hasFocus ->
            showPasswordRestrictions(hasFocus)
        }

        countryView.setOnClickListener {
            delegate.startCountrySelectActivityForResult(
                dataHolder.country
            )
        }

        locationView.setOnClickListener {
            delegate.startPostCodeLocationActivityForResult(
                dataHolder.country,
                true
            )
        }

        // Any toggle of the agreement switch resets its text to the normal colour, clearing the
        // error colour set by onConsentMissing.
        agreementSwitch.setOnCheckedChangeListener { _, _ ->
            setAgreementColor(false)
        }

        // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
        alreadyHaveAccountTextView.setOnClickListener {
            finish()
        }

        registerButton.setOnClickListener {
            submitRegistration()
        }

        observe(registerViewModel.status) {
            onViewStateChanged(it)
        }

        observe(registerViewModel.errors) {
            onErrorsReceived(it)
        }

        observe(usernameViewModel.alternatives) {
            onAlternativesReceived(it)
        }

        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(this) {
            onKeyboardVisibilityChanged(it)
        }
    }

    /**
     * A null or empty list shows nothing; otherwise the names are joined, e.g. ["ann1", "ann_2"]
     * becomes "ann1, ann_2", and the username field is marked as wrong.
     */
    private fun onAlternativesReceived(alternatives: List<String>?) {
        if (alternatives.isNullOrEmpty().not()) {
            val message = TextUtils.join(", ", alternatives)

            containerLayout.showErrorSnackbarWithIcon(
                R.string.username_unavailable,
                message,
                errorToastMillis
            )

            usernameView.showError()
        }
    }

    private fun onErrorsReceived(errors: List<Int>?) {
        // Null is ignored, but an empty list still shows the snackbar with an empty message.
        if (errors != null) {
            val message = buildErrorMessage(errors)
            containerLayout.showErrorSnackbarWithIcon(
                R.string.complete_red_fields,
                message,
                errorToastMillis
            )
        }
    }

    private fun showEmailRestrictions(hasFocus: Boolean) {
        if (hasFocus) {
            hintTextView.setText(R.string.email_restrictions)
        }
    }

    /**
     * Hides the register button while the keyboard is up and shows the hint line instead, and the
     * reverse when it closes.
     */
    private fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        ViewVisibility.setVisible(registerButton, !isVisible)
        ViewVisibility.setVisible(hintTextView, isVisible)
    }

    private fun showPasswordRestrictions(hasFocus: Boolean) {
        if (hasFocus) {
            hintTextView.setText(R.string.password_restrictions)
        }
    }

    /**
     * Leaving the field sends its current text for an availability check; the answer arrives later
     * through the alternatives observer, not as a return value.
     */
    private fun showUsernameRestrictions(hasFocus: Boolean) {
        if (hasFocus.not()) {
            usernameViewModel.checkUsername(usernameView.valueText)
        } else {
            hintTextView.setText(R.string.username_restrictions)
        }
    }

    override fun onAgeRangeSelected(min: Int, max: Int) {
        dataHolder.minAge = min
        dataHolder.maxAge = max

        showLookingForAge()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Unlisted request codes are ignored, and 1006 finishes with success whatever its
        // resultCode is.
        when (requestCode) {
            1003 -> {
                onPersonTypeResult(resultCode, data)
            }
            1014 -> {
                onCountryResult(resultCode, data)
            }
            1004 -> {
                onLocationResult(resultCode, data)
            }
            1006 -> {
                finishWithSuccess()
            }
        }
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, month: Int, day: Int) {
        // The !! on the next statement relies on createDate having stored a non-null date.
        dataHolder.dateOfBirth = registrationPresenter.createDate(year, month, day)

        dateOfBirthView.valueText =
            DateFormats().formatFullDate(dataHolder.dateOfBirth!!)
    }

    /**
     * Non-OK results leave the holder untouched; an OK result without data, or without a location
     * extra, throws through the !! calls.
     */
    private fun onLocationResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val result =
                data!!.getParcelableExtra<PostCodeResult>("location_result")

            dataHolder.postCodeResult = result

            locationView.valueText = dataHolder.postCodeResult!!.name

            // Optional extra; when present it replaces the country so the country label matches
            // the chosen location.
            val newCountry = data.getStringExtra("new_country_result")

            if (newCountry != null) {
                dataHolder.country = newCountry

                countryView.valueText = newCountry
            }
        }
    }

    /**
     * A new country clears the stored location, since the post code belonged to the old one, and
     * showLocation then shows the new country's title and hint.
     */
    private fun onCountryResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val result =
                data!!.getParcelableExtra<Value>("result_value")

            val country = result!!.value

            dataHolder.country = country

            countryView.valueText = country

            dataHolder.postCodeResult = null

            showLocation(country, null)
        }
    }

    private fun showCountry() {
        countryView.valueText = dataHolder.country
    }

    /**
     * The hint provider gives the label title and hint resource ids for the given country; a null
     * result shows the hint text as the value.
     */
    private fun showLocation(country: String, result: String?) {
        val binder = PostCodeLocationHintProvider(this, country, true)

        locationView.labelText = getString(binder.getTitleResId())

        val value = result ?: getString(binder.getHintResId())

        locationView.valueText = value
    }

    private fun showDatePicker() {
        val calendar = registrationPresenter.getMaxBirthdayCalendar()
        val datePicker = registrationPresenter.createDatePicker(
            calendar,
            calendar,
            this
        )

        datePicker.show(supportFragmentManager, null)
    }

    private fun showLookingForAgeDialog() {
        // Opens the dialog at the current range; the choice comes back through onAgeRangeSelected.
        with(AgeRangeDialog.newInstance(dataHolder.minAge, dataHolder.maxAge)) {
            show(supportFragmentManager)
        }
    }

    private fun showLookingForAge() {
        lookingForAgeView.valueText =
            getString(R.string.age_range, dataHolder.minAge, dataHolder.maxAge)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_DATA, dataHolder)
    }

    /**
     * A null bundle means a fresh start with an empty holder; otherwise the holder saved under
     * KEY_DATA must be present or !! throws.
     */
    private fun restoreDataHolder(savedInstanceState: Bundle?) {
        dataHolder = if (savedInstanceState == null) {
            RegistrationDataHolder()
        } else {
            savedInstanceState.getParcelable<RegistrationDataHolder>(KEY_DATA)!!
        }
    }

    private fun onPersonTypeResult(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            val type = data!!.getParcelableExtra<PersonType>("person_type")

            dataHolder.personType = type

            // Shows the type's string resource; the !! requires the result to carry a person type.
            personTypeView.valueText = getString(type!!.text)
        }
    }

    /**
     * Clears earlier highlights first so only problems from this attempt are shown; validation
     * results come back through the status and errors observers.
     */
    private fun submitRegistration() {
        clearFieldErrors()

        val email = emailView.valueText
        val username = usernameView.valueText
        val password = passwordView.valueText

        val agreement = agreementSwitch.isChecked
        val marketingConsent = marketingConsentSwitch.isChecked

        registerViewModel
            .register(
                email, username, password,
                dataHolder.personType,
                dataHolder.dateOfBirth,
                dataHolder.minAge,
                dataHolder.maxAge,
                dataHolder.country,
                dataHolder.postCodeResult,
                agreement,
                marketingConsent
            )
    }

    private fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Reapplies the normal colours to the fields that showFieldError can mark.
     */
    private fun clearFieldErrors() {
        emailView.applyColors()
        usernameView.applyColors()
        passwordView.applyColors()
        personTypeView.applyColors()
        dateOfBirthView.applyColors()
        locationView.applyColors()
    }

    /**
     * Joins the resolved strings with a newline between each pair and none at the end: two ids
     * give "First\nSecond", an empty list gives an empty string.
     */
    private fun buildErrorMessage(errors: List<Int>): String {
        var message = ""

        errors.forEachIndexed { index, error ->
            message += getString(error)

            if (index < errors.size - 1) {
                message += "\n"
            }

        }

        return message
    }

    /**
     * Re-enables the button disabled by the LOADING state before showing the snackbar.
     */
    private fun showMessage(textResId: Int, subtitleResId: Int?) {
        registerButton.isEnabled = true
        containerLayout.showErrorSnackbar(textResId, subtitleResId)
    }

    /**
     * The activity stays open here; it finishes only when the 1006 result arrives in
     * onActivityResult.
     */
    private fun onRegistrationSuccess() {
        registerButton.isEnabled = true

        startIntroductionActivityForResult()
    }

    private fun disableRegisterButton() {
        registerButton.isEnabled = false
    }

    private fun showFieldError(view: LabelValueView) {
        registerButton.isEnabled = true
        view.showError()
    }

    /**
     * A null status is ignored; LOADING disables the register button and every other handled state
     * re-enables it, so the user can try again.
     */
    private fun onViewStateChanged(status: RegistrationViewState?) {
        status?.let {

            when (status) {
                RegistrationViewState.SUCCESS -> onRegistrationSuccess()
                RegistrationViewState.LOADING -> disableRegisterButton()
                RegistrationViewState.NO_INTERNET -> showMessage(
                    R.string.no_internet,
                    null
                )
                RegistrationViewState.UNKNOWN_ERROR -> showMessage(
                    R.string.something_went_wrong,
                    null
                )
                RegistrationViewState.EMPTY_PERSON_TYPE -> showFieldError(personTypeView)

                RegistrationViewState.EMPTY_DATE_OF_BIRTH -> showFieldError(dateOfBirthView)

                RegistrationViewState.WRONG_EMAIL -> showFieldError(emailView)

                RegistrationViewState.WRONG_USERNAME -> showFieldError(usernameView)

                RegistrationViewState.WRONG_PASSWORD -> showFieldError(passwordView)

                RegistrationViewState.WRONG_LOCATION -> showFieldError(locationView)

                RegistrationViewState.NO_CONSENT -> onConsentMissing()
            }
        }

    }

    private fun onConsentMissing() {
        registerButton.isEnabled = true
        setAgreementColor(true)
    }

    /**
     * True selects R.color.error for the agreement text and false the normal R.color.text.
     */
    private fun setAgreementColor(isError: Boolean) {
        val color = when {
            isError -> R.color.error
            else -> R.color.text
        }

        agreementTextView.setTextColor(getColorRes(color))
    }
}

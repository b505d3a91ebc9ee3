/*
 * Gathers optional profile details during the introduction flow and passes them on as a
 * ProfileRequest. Each clickable row opens a single-value select screen through a FragmentLauncher
 * extension, seeded with the row's current value. The result comes back through onActivityResult,
 * which routes it by request code to a handler. That handler writes the chosen value both into its
 * LabelValueView and into the DetailsInfoProfileDataHolder, using a bound property reference. The
 * holder is parcelled into saved state so selections survive recreation, while the job title is
 * read from its view only when saving.
 */
package com.cynoza.soulmates.app.introduction.profiledetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ProfileRequest
import com.cynoza.soulmates.app.introduction.IntroductionNavigator
import com.cynoza.soulmates.app.introduction.ProfileRequestListener
import app.assets.Value
import com.cynoza.soulmates.base.selects.single.startCountrySelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startDrinkingSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startEducationSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHaveKidsSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startRelationshipStatusSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startReligionSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startSmokingSelectActivityForResult
import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.ui.LabelValueView
import kotlinx.android.synthetic.main.fragment_intro_details_info_profile.*
import kotlin.reflect.KMutableProperty0

class DetailsInfoProfileFragment : Fragment() {

    companion object {

        /**
         * Key for the holder in the saved-instance Bundle; onSaveInstanceState writes it and
         * readProfileData reads it back.
         */
        private const val ARG_DATA = "details_info_profile_data"

        /**
         * Sets no arguments, so a new instance always starts from an empty holder in onCreate.
         */
        fun newInstance(): DetailsInfoProfileFragment {
            val fragment = DetailsInfoProfileFragment()
            return fragment
        }
    }

    /**
     * Created on first use; the select helpers called on it are extension functions on
     * FragmentLauncher.
     */
    private val delegate by lazy { FragmentLauncher(this) }

    private lateinit var navigationListener: IntroductionNavigator
    private lateinit var saveListener: ProfileRequestListener

    /**
     * Assigned in onCreate; being lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataHolder: DetailsInfoProfileDataHolder

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks at the parent fragment first, then the target fragment, then the activity, and
        // takes the first that implements the interface; if none does, attaching fails at once
        // instead of at the first click.
        navigationListener =
            parentFragment as? IntroductionNavigator ?:
            targetFragment as? IntroductionNavigator ?:
            activity as? IntroductionNavigator ?:
            throw IllegalStateException("Calling class must implement:  ${IntroductionNavigator::class.java.simpleName}")
        // Resolved the same way but separately, so the save listener may be a different object
        // from the navigation listener.
        saveListener =
            parentFragment as? ProfileRequestListener ?:
            targetFragment as? ProfileRequestListener ?:
            activity as? ProfileRequestListener ?:
            throw IllegalStateException("Calling class must implement:  ${ProfileRequestListener::class.java.simpleName}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh start gets an empty holder, while recreation restores the parcelled one so
        // earlier selections are kept.
        dataHolder = readProfileData(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the holder is saved here; the job title is not part of it.
        outState.putParcelable(ARG_DATA, dataHolder)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_intro_details_info_profile,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row's click opens its select screen, passing the value currently held so the screen
        // can show it.
        countryView.setOnClickListener { selectCountry() }

        relationshipStatusView.setOnClickListener { selectRelationshipStatus() }

        educationView.setOnClickListener { selectEducationLevel() }

        smokingView.setOnClickListener { selectSmoking() }
        drinkingView.setOnClickListener { selectDrinking() }
        religionView.setOnClickListener { selectReligion() }
        kidsView.setOnClickListener { selectHasKids() }

        // Back goes to the previous introduction page; save builds and hands off the request.
        returnTextView.setOnClickListener { navigationListener.goToPreviousPage() }
        saveButton.setOnClickListener { saveProfile() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored and the previous value stays; an unmatched
        // request code falls through the when with no effect.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes of the single value select screens
            when (requestCode) {
                1014 -> handleCountryResult(data!!)
                1015 -> handleRelationshipResult(data!!)
                1016 -> handleResultEducation(data!!)
                1017 -> handleSmokingResult(data!!)
                1018 -> handleDrinkingResult(data!!)
                1019 -> handleReligionResult(data!!)
                1020 -> handleKidsResult(data!!)
            }
        }
    }

    private fun selectCountry() {
        delegate.startCountrySelectActivityForResult(dataHolder.countryValue)
    }

    private fun selectDrinking() {
        delegate.startDrinkingSelectActivityForResult(
            dataHolder.drinkingValue
        )
    }

    private fun selectEducationLevel() {
        delegate.startEducationSelectActivityForResult(
            dataHolder.educationLevelValue
        )
    }

    private fun selectHasKids() {
        delegate.startHaveKidsSelectActivityForResult(dataHolder.hasKidsValue)
    }

    private fun selectRelationshipStatus() {
        delegate.startRelationshipStatusSelectActivityForResult(
            dataHolder.relationshipStatusValue
        )
    }

    private fun selectReligion() {
        delegate.startReligionSelectActivityForResult(
            dataHolder.religionValue
        )
    }

    private fun selectSmoking() {
        delegate.startSmokingSelectActivityForResult(dataHolder.smokingValue)
    }

    private fun saveProfile() {
        // Only non-null values are set, so unselected fields stay unset on the request. For
        // example, with only country and smoking chosen, just setNationality and setSmoking are
        // called. The country value is sent as nationality.
        val profileRequest = ProfileRequest()
        applyIfPresent(dataHolder.countryValue, profileRequest::setNationality)
        applyIfPresent(dataHolder.relationshipStatusValue, profileRequest::setRelationShipStatus)
        // Taken from the view's text at save time rather than from the holder.
        applyIfPresent(jobTitleView.valueText, profileRequest::setJobTitle)
        applyIfPresent(dataHolder.educationLevelValue, profileRequest::setEducationLevel)
        applyIfPresent(dataHolder.smokingValue, profileRequest::setSmoking)
        applyIfPresent(dataHolder.drinkingValue, profileRequest::setDrinking)
        applyIfPresent(dataHolder.religionValue, profileRequest::setReligion)
        applyIfPresent(dataHolder.hasKidsValue, profileRequest::setHasKids)
        // Hands the request to the listener resolved in onAttach; this fragment does not navigate
        // onward itself.
        saveListener.onProfileRequest(profileRequest)
    }

    private fun readProfileData(savedInstanceState: Bundle?): DetailsInfoProfileDataHolder {
        return if (savedInstanceState != null) {
            // A non-null bundle is expected to hold the parcel written by onSaveInstanceState
            // under ARG_DATA.
            savedInstanceState.getParcelable(ARG_DATA)!!
        } else {
            DetailsInfoProfileDataHolder()
        }
    }

    /**
     * Skips only null; an empty string is still passed to the setter.
     */
    private fun applyIfPresent(value: String?, apply: (String) -> Unit) {
        if (value != null) {
            apply(value)
        }
    }

    private fun handleCountryResult(data: Intent) {
        applySelectedValue(
            dataHolder::countryValue,
            countryView,
            data
        )
    }

    private fun handleDrinkingResult(data: Intent) {
        applySelectedValue(
            dataHolder::drinkingValue,
            drinkingView,
            data
        )
    }

    private fun handleResultEducation(data: Intent) {
        applySelectedValue(
            dataHolder::educationLevelValue,
            educationView,
            data
        )
    }

    private fun handleKidsResult(data: Intent) {
        applySelectedValue(
            dataHolder::hasKidsValue,
            kidsView,
            data
        )
    }

    private fun handleRelationshipResult(data: Intent) {
        applySelectedValue(
            dataHolder::relationshipStatusValue,
            relationshipStatusView,
            data
        )
    }

    private fun handleReligionResult(data: Intent) {
        applySelectedValue(
            dataHolder::religionValue,
            religionView,
            data
        )
    }

    private fun handleSmokingResult(data: Intent) {
        applySelectedValue(
            dataHolder::smokingValue,
            smokingView,
            data
        )
    }

    private fun applySelectedValue(
        property: KMutableProperty0<String?>,
        view: LabelValueView,
        data: Intent
    ) {
        // The select screen returns a Value parcelable under "result_value"; its value field is
        // the selected string.
        val value = data.getParcelableExtra<Value>("result_value").value
        // Shows the chosen value in the row, then stores it through the property reference. For
        // example, handleSmokingResult passes dataHolder::smokingValue, so set writes the holder's
        // smokingValue, which saveProfile later reads.
        view.valueText = value
        property.set(value)
    }
}

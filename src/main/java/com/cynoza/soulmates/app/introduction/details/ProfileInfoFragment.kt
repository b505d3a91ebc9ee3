/*
 * Collects a user's height, body type, hair color and eye color, then hands them on as one profile
 * request. Each pick is held in a parcelable data holder that is written to and restored from
 * saved state, so choices survive recreation. Height comes back through a child dialog callback;
 * the other three come back through activity results. Each result updates both the row's shown
 * text and the holder. Saving copies only the chosen values into a new request and passes it to
 * the listener found when the fragment attaches.
 */
package com.cynoza.soulmates.app.introduction.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.assets.Value
import app.ui.helpers.HeightFormatter
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.request.ProfileRequest
import com.cynoza.soulmates.app.introduction.ProfileRequestListener
import com.cynoza.soulmates.base.selects.single.startBodyTypeSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startEyeColorSelectActivityForResult
import com.cynoza.soulmates.base.selects.single.startHairColorSelectActivityForResult
import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.ui.LabelValueView
import kotlinx.android.synthetic.main.fragment_intro_main_info_profile.*
import kotlin.reflect.KMutableProperty0

class ProfileInfoFragment : Fragment(), HeightPickerFragment.HeightPickedListener {

  companion object Factory {
    fun newInstance(): ProfileInfoFragment = ProfileInfoFragment()
  }

  private val delegate by lazy { FragmentLauncher(this) }

  /**
   * Assigned in onCreate; the click handlers and result callbacks read it, so none of them may run
   * before onCreate.
   */
  private lateinit var dataHolder: MainInfoProfileDataHolder

  /**
   * Assigned in onAttach, which runs before any button can be clicked.
   */
  private lateinit var saveListener: ProfileRequestListener

  private fun showBodyTypePicker() {
    delegate.startBodyTypeSelectActivityForResult(dataHolder.bodyTypeValue)
  }

  private fun showHairColorPicker() {
    delegate.startHairColorSelectActivityForResult(dataHolder.hairColorValue)
  }

  private fun showEyeColorPicker() {
    delegate.startEyeColorSelectActivityForResult(dataHolder.eyeColorValue)
  }

  /**
   * Shown as a child dialog, so the picked height arrives through onHeightSelected rather than
   * onActivityResult.
   */
  private fun showHeightPicker() {
    HeightPickerFragment.newInstance(dataHolder.heightInCmValue, 11111)
        .show(childFragmentManager)
  }

  /**
   * Unchosen values stay null and are skipped. For example, if only height 180 was picked,
   * setHeight gets "180" and the other three setters are never called.
   */
  private fun saveProfile() {
    val profileRequest = ProfileRequest()
    setIfPresent(dataHolder.heightInCmValue?.toString(), profileRequest::setHeight)
    setIfPresent(dataHolder.bodyTypeValue, profileRequest::setBodyType)
    setIfPresent(dataHolder.hairColorValue, profileRequest::setHairColor)
    setIfPresent(dataHolder.eyeColorValue, profileRequest::setEyeColor)
    saveListener.onProfileRequest(profileRequest)
  }

  /**
   * The key must match the one written in onSaveInstanceState. A null bundle means a first
   * creation, which starts from an empty holder.
   */
  private fun restoreProfileData(savedInstanceState: Bundle?) =
      if (savedInstanceState != null)
        savedInstanceState.getParcelable<MainInfoProfileDataHolder>("details_info_profile_data")!!
      else
        MainInfoProfileDataHolder()

  /**
   * The parent fragment is checked first, then the target fragment, then the activity, and the
   * first match wins. If none of them implements the listener, attaching throws, so saveProfile
   * always has a receiver.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    when {
      parentFragment is ProfileRequestListener -> {
        saveListener = (parentFragment as ProfileRequestListener)
      }
      targetFragment is ProfileRequestListener -> {
        saveListener = (targetFragment as ProfileRequestListener)
      }
      activity is ProfileRequestListener -> {
        saveListener = (activity as ProfileRequestListener)
      }
      else -> {
        throw IllegalStateException(
            "Calling class must implement:  ${ProfileRequestListener::class.java.simpleName}"
        )
      }
    }
  }

  /**
   * The row shows the formatted text, while the holder keeps the raw centimetre value that
   * saveProfile later converts to a string.
   */
  override fun onHeightSelected(id: Int, heightInCm: Int) {
    heightView.setValueText(HeightFormatter().formatHeight(context!!, heightInCm))
    dataHolder.heightInCmValue = heightInCm
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dataHolder = restoreProfileData(savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Stores every pick made so far so that restoreProfileData can return it after recreation.
    outState.putParcelable("details_info_profile_data", dataHolder)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View =
      inflater.inflate(R.layout.fragment_intro_main_info_profile, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    heightView.setOnClickListener { showHeightPicker() }
    bodyTypeView.setOnClickListener { showBodyTypePicker() }
    hairColorView.setOnClickListener { showHairColorPicker() }
    eyeColorView.setOnClickListener { showEyeColorPicker() }
    saveButton.setOnClickListener { saveProfile() }
  }

  /**
   * Calls the setter only for a non-null value, so request fields the user never chose are left
   * untouched.
   */
  private fun setIfPresent(value: String?, setter: (String) -> Unit) {
    if (value != null) {
      setter(value)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    super.onActivityResult(requestCode, resultCode, intent)
    // Request codes of the body type, hair color and eye color pickers
    if (resultCode == Activity.RESULT_OK) when (requestCode) {
      1011 -> onBodyTypeResult(intent!!)
      1012 -> onHairColorResult(intent!!)
      1013 -> onEyeColorResult(intent!!)
    }
  }

  private fun onBodyTypeResult(result: Intent) {
    applyResult(dataHolder::bodyTypeValue, bodyTypeView, result)
  }

  private fun onHairColorResult(result: Intent) {
    applyResult(dataHolder::hairColorValue, hairColorView, result)
  }

  private fun onEyeColorResult(result: Intent) {
    applyResult(dataHolder::eyeColorValue, eyeColorView, result)
  }

  /**
   * The property reference lets one routine serve all three fields. It reads the Value extra under
   * "result_value" and writes its value to the row and then to the holder.
   */
  private fun applyResult(property: KMutableProperty0<String?>, view: LabelValueView,
      result: Intent) {
    result.getParcelableExtra<Value>("result_value")
        .value
        .also { view.setValueText(it) }
        .also { property.set(it) }
  }

}

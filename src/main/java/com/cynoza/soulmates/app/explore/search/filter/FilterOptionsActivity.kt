/*
 * Lets the user edit a set of search filters and hands the result back to the calling screen. The
 * filters live in FilterOptionsViewModel.filterOptions. They are seeded from saved state or the
 * "filter_options" extra before the layout is bound. Each switch, keyword, height or picker edit
 * writes to the view model, redraws its row and calls refreshResults, so SearchCountViewModel
 * recounts matches from the filters, searchOptions and username. Profile updates enable or disable
 * the filter sections depending on whether the subscription is active. The update button returns
 * the filters as an OK result and closes the screen.
 */
package com.cynoza.soulmates.app.explore.search.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.api.model.response.profile.processed.Profile
import com.cynoza.soulmates.app.explore.search.search.SearchOptions
import com.cynoza.soulmates.app.introduction.details.HeightPickerFragment
import app.di.service.ProfileViewModel as AccountViewModel
import app.ui.base.ObservingActivity
import app.assets.Value
import app.ui.helpers.TextChangeListener
import com.cynoza.soulmates.base.ui.EnablementHelper
import com.cynoza.soulmates.base.ui.LabelValueView
import app.databinding.BaseSearchFilterBinding
import com.cynoza.soulmates.app.explore.search.filter.FilterLabelFormatter as FilterOptionsTextFormatter
import com.cynoza.soulmates.app.explore.search.filter.SearchResultsViewModel as SearchCountViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_filter_options.*
import kotlinx.android.synthetic.main.filter_options.*

class FilterOptionsActivity : ObservingActivity(), HeightPickerFragment.HeightPickedListener {

    // Supplies all three view models, so it must be injected before any of the lazy view model
    // properties below is first read.
    @Inject
    lateinit var factory: FilterViewModelFactory

    // Lazy because the factory is only available after injection; ViewModelProviders keeps this
    // instance for the activity across configuration changes.
    private val viewModel: FilterOptionsViewModel by lazy {
        ViewModelProviders.of(this, factory)[FilterOptionsViewModel::class.java]
    }

    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this, factory)[AccountViewModel::class.java]
    }

    private val searchCountViewModel: SearchCountViewModel by lazy {
        ViewModelProviders.of(this, factory)[SearchCountViewModel::class.java]
    }

    // Never changed here; it is first read by the refreshResults call at the end of onCreate and
    // passed along with every recount.
    private val searchOptions: SearchOptions by lazy {
        intent.getParcelableExtra<SearchOptions>("search_options")
    }

    // May be null; it is passed to every recount and copied into the filters returned by
    // returnFilterResult.
    private val username: String? by lazy {
        intent.getStringExtra("username")
    }

    private val textFormatter: FilterOptionsTextFormatter by lazy {
        FilterOptionsTextFormatter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Has to come before the next line, which is the first access to viewModel and therefore
        // to the injected factory.
        AndroidInjection.inject(this)
        viewModel.logger.logNavigation()

        // Runs before bindViews so the views show the restored or passed-in filters rather than
        // the view model's starting ones.
        restoreState(savedInstanceState)

        val dataBinding = DataBindingUtil.setContentView<BaseSearchFilterBinding>(this, R.layout.activity_filter_options)
        dataBinding.lifecycleOwner = this
        dataBinding.presenter = FilterSelectionController(this)
        dataBinding.viewModel = viewModel
        dataBinding.state = searchCountViewModel
        // The layout reads the count from searchCountViewModel through the state variable, so
        // recounts show up without code here touching the views.
        dataBinding.handler = FilterResultsLabelFormatter(this)

        toolbar.attachToActivity(this)
        bindViews()

        updateFilterOptionsButton.setOnClickListener {
            returnFilterResult()
        }

        // Profile changes drive the enabled state of the filter sections.
        observe(accountViewModel.profileLiveData, ::onProfileUpdated)
        // Initial count for the filters as they stand before the user has edited anything.
        refreshResults()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the edited filters lets restoreState bring them back on recreation instead of
        // re-reading the original intent extra.
        outState.putParcelable(STATE_FILTER_OPTIONS, viewModel.filterOptions)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_filter_options, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the reset item is handled here; every other item goes to the superclass.
        return if (item.itemId == R.id.item_reset_all) {
            resetAll()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Saved state takes priority over the intent extra. If neither exists, the view model keeps
    // whatever filterOptions it already holds. The !! depends on onSaveInstanceState having stored
    // the filters under STATE_FILTER_OPTIONS.
    private fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val state = savedInstanceState.getParcelable<FilterOptions>(STATE_FILTER_OPTIONS)
            viewModel.filterOptions = state!!
            return
        }

        if (intent!!.hasExtra("filter_options")) {
            val filterOptions = intent!!.getParcelableExtra<FilterOptions>("filter_options")
            viewModel.filterOptions = filterOptions
        }
    }

    override fun onHeightSelected(key: Int, height: Int) {
        // Keys of the minimum and maximum height pickers
        when (key) {
            // Any key other than these two is ignored.
            11111 -> handleHeightFromResult(height)
            22222 -> handleHeightToResult(height)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers leave the filters unchanged, and request codes not listed below are
        // dropped silently.
        if (resultCode == Activity.RESULT_OK) {
            // Request codes of the option pickers
            when (requestCode) {
                1011 -> handleBodyTypeResult(data!!)

                1012 -> handleHairColorResult(data!!)

                1013 -> handleEyeColorResult(data!!)

                1014 -> handleBirthCountryResult(data!!)

                1015 -> handleRelationshipStatusResult(data!!)

                1016 -> handleEducationResult(data!!)

                1017 -> handleSmokingResult(data!!)

                1018 -> handleDrinkingResult(data!!)

                1019 -> handleReligionResult(data!!)

                1020 -> handleHaveChildrenResult(data!!)

                1026 -> handleLastSignedInResult(data!!)

                1027 -> handleJoinedResult(data!!)

                1028 -> handleRelationshipSoughtResult(data!!)

                1029 -> handleWantChildrenResult(data!!)

                1030 -> handleDietResult(data!!)

                1031 -> handleCookingResult(data!!)

                1032 -> handleWorkSectorResult(data!!)

                1033 -> handleWorkHoursResult(data!!)

                1034 -> handleAffluenceResult(data!!)

                1035 -> handleFirstLanguageResult(data!!)
            }
        }
    }

    // Pushes every field of the current filterOptions into its view. It runs on create and again
    // after a reset, so it must cover every filter the screen shows.
    private fun bindViews() {
        val options = viewModel.filterOptions

        keywordsView.setValueText(options.keywords)
        // Logs once when the field loses focus rather than on every keystroke.
        keywordsView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.logger.logKeyword()
            }
        }

        keywordsView.addValueTextWatcher(object : TextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every character typed updates the keywords and triggers a new count.
                viewModel.setKeywords(s.toString())
                refreshResults()
            }
        })

        bindSwitch(youLikedSwitch, options.youLiked, viewModel::setYouLiked)
        bindSwitch(youMessagedSwitch, options.youMessaged, viewModel::setYouMessaged)
        bindSwitch(likeYouSwitch, options.likeYou, viewModel::setLikeYou)
        bindSwitch(viewedYouSwitch, options.viewedYou, viewModel::setViewedYou)
        bindSwitch(havePhotoSwitch, options.havePhoto, viewModel::setHavePhoto)
        bindSwitch(areOnlineSwitch, options.areOnline, viewModel::setAreOnline)
        bindSwitch(recentlyUpdatedSwitch, options.recentlyUpdated, viewModel::setRecentlyUpdated)

        // Last sign-in and joined are shown through their Value.value, so a null filter falls back
        // to the formatter's default text.
        bindText(lastSignedInView, options.lastSignIn?.value)
        bindText(joinedView, options.joined?.value)
        // Heights are shown through formatHeight; a null height means no limit has been set.
        bindNumber(heightFromView, options.minHeight)
        bindNumber(heightToView, options.maxHeight)
        bindList(bodyTypeView, options.bodyTypes)
        bindList(eyeColorView, options.eyeColors)
        bindList(hairColorView, options.hairColors)
        bindList(relationshipStatusView, options.relationshipStatuses)
        bindList(relationshipSoughtView, options.relationshipSought)
        bindList(haveChildrenView, options.haveChildren)
        bindList(wantChildrenView, options.wantChildren)
        bindList(dietView, options.diet)
        bindList(smokingView, options.smoking)
        bindList(drinkingView, options.drinking)
        bindList(cookingView, options.cooking)
        bindList(educationView, options.education)
        bindList(workSectorView, options.workSector)
        bindList(workHoursView, options.workTime)
        bindList(affluenceView, options.affluence)
        bindList(religionView, options.religion)
        bindText(birthCountryView, options.birthCountry)
        bindText(firstLanguageView, options.firstLanguage)
    }

    // Recount with the current filters, the fixed search options and the username.
    private fun refreshResults() {
        val filterOptions = viewModel.filterOptions
        searchCountViewModel.updateTotalCount(filterOptions, searchOptions, username)
    }

    private fun resetAll() {
        // After the view model clears its filters, bindViews redraws every row from the cleared
        // state.
        viewModel.resetFilterOptions()
        bindViews()
    }

    // Single-choice pickers return their pick under "result_value"; the label goes straight to the
    // view without the formatter.
    private fun handleLastSignedInResult(data: Intent) {
        val lastSignedIn = data.getParcelableExtra<Value>("result_value")
        viewModel.setLastSignIn(lastSignedIn)
        lastSignedInView.setValueText(lastSignedIn.value)
        refreshResults()
    }

    private fun handleJoinedResult(data: Intent) {
        val joined = data.getParcelableExtra<Value>("result_value")
        viewModel.setJoined(joined)
        joinedView.setValueText(joined.value)
        refreshResults()
    }

    private fun handleFirstLanguageResult(data: Intent) {
        val firstLanguage = data.getParcelableExtra<Value>("result_value")

        // The filter stores getFieldOrValue(), while the row shows value, so the stored filter and
        // the visible text can differ.
        viewModel.setFirstLanguage(firstLanguage.getFieldOrValue())
        firstLanguageView.setValueText(firstLanguage.value)
        refreshResults()
    }

    private fun handleWorkHoursResult(data: Intent) {
        // The row is rebuilt from what the view model stored, not from the raw picker list, so it
        // shows exactly what will be searched. The recount inside handleListResult runs before
        // this redraw.
        handleListResult(data, viewModel::setWorkTime)
        bindList(workHoursView, viewModel.filterOptions.workTime)
    }

    private fun handleAffluenceResult(data: Intent) {
        handleListResult(data, viewModel::setAffluence)
        bindList(affluenceView, viewModel.filterOptions.affluence)
    }

    private fun handleDietResult(data: Intent) {
        handleListResult(data, viewModel::setDiet)
        bindList(dietView, viewModel.filterOptions.diet)
    }

    private fun handleCookingResult(data: Intent) {
        handleListResult(data, viewModel::setCooking)
        bindList(cookingView, viewModel.filterOptions.cooking)
    }

    private fun handleWorkSectorResult(data: Intent) {
        handleListResult(data, viewModel::setWorkSector)
        bindList(workSectorView, viewModel.filterOptions.workSector)
    }

    private fun handleWantChildrenResult(data: Intent) {
        handleListResult(data, viewModel::setWantChildren)
        bindList(wantChildrenView, viewModel.filterOptions.wantChildren)
    }

    private fun handleRelationshipSoughtResult(data: Intent) {
        handleListResult(data, viewModel::setRelationshipSought)
        bindList(relationshipSoughtView, viewModel.filterOptions.relationshipSought)
    }

    private fun handleHaveChildrenResult(data: Intent) {
        handleListResult(data, viewModel::setHaveChildren)
        bindList(haveChildrenView, viewModel.filterOptions.haveChildren)
    }

    private fun handleReligionResult(data: Intent) {
        handleListResult(data, viewModel::setReligion)
        bindList(religionView, viewModel.filterOptions.religion)
    }

    private fun handleDrinkingResult(data: Intent) {
        handleListResult(data, viewModel::setDrinking)
        bindList(drinkingView, viewModel.filterOptions.drinking)
    }

    private fun handleSmokingResult(data: Intent) {
        handleListResult(data, viewModel::setSmoking)
        bindList(smokingView, viewModel.filterOptions.smoking)
    }

    private fun handleRelationshipStatusResult(data: Intent) {
        handleListResult(data, viewModel::setRelationshipStatuses)
        bindList(relationshipStatusView, viewModel.filterOptions.relationshipStatuses)
    }

    private fun handleEducationResult(data: Intent) {
        handleListResult(data, viewModel::setEducation)
        bindList(educationView, viewModel.filterOptions.education)
    }

    private fun handleBirthCountryResult(data: Intent) {
        val birthCountry = data.getParcelableExtra<Value>("result_value")

        viewModel.setBirthCountry(birthCountry.getFieldOrValue())
        birthCountryView.setValueText(birthCountry.value)
        refreshResults()
    }

    private fun handleEyeColorResult(data: Intent) {
        handleListResult(data, viewModel::setEyeColors)
        bindList(eyeColorView, viewModel.filterOptions.eyeColors)
    }

    private fun handleHairColorResult(data: Intent) {
        handleListResult(data, viewModel::setHairColors)
        bindList(hairColorView, viewModel.filterOptions.hairColors)
    }

    private fun handleBodyTypeResult(data: Intent) {
        handleListResult(data, viewModel::setBodyTypes)
        bindList(bodyTypeView, viewModel.filterOptions.bodyTypes)
    }

    private fun handleHeightFromResult(height: Int) {
        // Stores the height and redraws its row; no check is made here that the minimum stays
        // below the maximum.
        viewModel.setMinHeight(height)
        bindNumber(heightFromView, height)
        refreshResults()
    }

    private fun handleHeightToResult(height: Int) {
        viewModel.setMaxHeight(height)
        bindNumber(heightToView, height)
        refreshResults()
    }

    // The checked state is set before the listener is attached. On the first bind, this order
    // keeps the starting value from being written back or starting a recount.
    private fun bindSwitch(toggle: SwitchCompat, current: Boolean, update: (value: Boolean) -> Unit) {
        toggle.isChecked = current
        toggle.setOnCheckedChangeListener { _, isChecked ->
            update(isChecked)
            refreshResults()
        }
    }

    private fun bindText(view: LabelValueView, value: String?) {
        // Null or empty values get the formatter's default text.
        fun format(value: String?): String {
            return textFormatter.formatOrDefault(value)
        }

        view.setValueText(format(value))
    }

    private fun bindList(view: LabelValueView, values: List<String>?) {
        // The formatter turns the whole list into a single label; the view model's stored strings
        // are what it receives.
        fun format(value: List<String>?): String = textFormatter.formatList(value)
        view.setValueText(format(values))
    }

    private fun bindNumber(view: LabelValueView, value: Int?) {
        fun format(value: Int?): String = textFormatter.formatHeight(value)
        view.setValueText(format(value))
    }

    // Copies username into the filters before they are returned, then finishes with RESULT_OK so
    // the caller receives them under RESULT_FILTER_OPTIONS.
    private fun returnFilterResult() {
        val data = Intent()
        viewModel.filterOptions.username = username
        data.putExtra(RESULT_FILTER_OPTIONS, viewModel.filterOptions)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    // Multi-choice pickers return their picks under "result_values". The !! throws if that extra
    // is missing, and a recount always follows the setter.
    private fun handleListResult(data: Intent, setter: (values: List<Value>) -> Unit) {
        val values = data.getParcelableArrayListExtra<Value>("result_values")
        setter(values!!)
        refreshResults()
    }

    private fun onProfileUpdated(profile: Profile?) {
        // A null profile leaves the sections in their current enabled state.
        if (profile != null) {
            updateSubscriptionState(profile.activeSubscription)
        }
    }

    private fun updateSubscriptionState(active: Boolean) {
        // With an active subscription the info text stays clickable and logs a subscribe event;
        // otherwise it is disabled. The seven section layouts below follow the same flag.
        EnablementHelper.bindClickOrDisable(
            this,
            subscriptionInfoTextView,
            active,
            viewModel.logger::logSubscribe)
        for (layout in listOf(firstSectionLayout, secondSectionLayout, thirdSectionLayout,
                fourthSectionLayout, fifthSectionLayout, sixthSectionLayout, seventhSectionLayout)) {
            EnablementHelper.setEnabledRecursively(layout, active, true)
        }
    }

    // Bundle and intent keys; the result key must match the one the calling screen reads back.
    companion object {
        private const val RESULT_FILTER_OPTIONS = "result_filter_options"
        private const val STATE_FILTER_OPTIONS = "state_filter_options"
    }
}

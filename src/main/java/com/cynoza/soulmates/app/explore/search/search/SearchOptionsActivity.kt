/*
 * Lets the user edit search filters and returns the result to the screen that opened it. onCreate
 * injects dependencies, binds the layout to the view model, navigator and profile formatter, then
 * restores options from saved state or the launch intent. Picker screens report back through
 * onActivityResult, which routes each request code to a view model setter and an analytics event.
 * The age range arrives instead through the AgeRangeListener callback. finishWithResult returns
 * the view model's current SearchOptions under EXTRA_RESULT_SEARCH_OPTIONS.
 */
package com.cynoza.soulmates.app.explore.search.search

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.registration.agerange.AgeRangeListener
import app.ui.base.ObservingActivity
import app.assets.Value
import com.cynoza.soulmates.base.location.post.code.PostCodeResult
import app.ui.FragmentLauncher
import com.cynoza.soulmates.base.ui.CenteredToolbar
import app.databinding.SearchBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * onActivityResult routes results by these request codes, and results with any other code are
 * ignored.
 */
const val LOOKING_FOR_REQUEST_CODE = 1022
const val COUNTRY_REQUEST_CODE = 1014
const val RADIUS_REQUEST_CODE = 1045
const val LOCATION_REQUEST_CODE = 1004

const val STATE_SEARCH_OPTIONS = "state_search_options"
const val EXTRA_SEARCH_OPTIONS = "search_options"
const val EXTRA_RESULT_VALUE = "result_value"
const val EXTRA_LOCATION_RESULT = "location_result"
const val EXTRA_COUNTRY_RESULT = "new_country_result"
const val EXTRA_RESULT_SEARCH_OPTIONS = "result_search_options"

class SearchOptionsActivity : ObservingActivity(), AgeRangeListener, SearchOptionsListener {
    @Inject lateinit var factory: SearchOptionsViewModelFactory
    /**
     * Lazy, so the factory is first read after AndroidInjection.inject; touching it earlier would
     * throw because the lateinit factory is unset.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[SearchOptionsViewModel::class.java] }
    private val delegate by lazy { FragmentLauncher(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the binding calls below, which read viewModel and so need the injected
        // factory.
        AndroidInjection.inject(this)
        val viewDataBinding: SearchBinding = DataBindingUtil.setContentView<SearchBinding>(this, R.layout.activity_search_options)!!
        viewDataBinding.setSearchResultsViewModel(viewModel)
        viewDataBinding.setSearchViewModel(SearchOptionsNavigator(delegate, this))
        viewDataBinding.setAccountViewModel(ProfileFormatter(this))

        viewModel.logger.logSimpleOptionsNavigation()

        findViewById<CenteredToolbar>(R.id.toolbar).attachToActivity(this)
        restoreSearchOptions(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the current options so restoreSearchOptions can bring them back after the
        // activity is recreated.
        outState.putParcelable(STATE_SEARCH_OPTIONS, viewModel.searchOptions)
    }

    private fun restoreSearchOptions(savedInstanceState: Bundle?) {
        // Saved state takes precedence over the launch extra, and the `!!` throws if the bundle
        // lacks the key. With neither, the view model keeps the options it built from the profile.
        if (savedInstanceState != null) {
            val searchOptions = savedInstanceState.getParcelable<SearchOptions>(STATE_SEARCH_OPTIONS)
            viewModel.setSearchOptions(searchOptions = searchOptions!!)
        } else {
            if (intent!!.hasExtra(EXTRA_SEARCH_OPTIONS)) {
                viewModel.setSearchOptions(intent!!.getParcelableExtra(EXTRA_SEARCH_OPTIONS))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results change nothing; an OK result with no data Intent throws on `!!`.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                LOCATION_REQUEST_CODE -> handleLocationResult(data!!)
                COUNTRY_REQUEST_CODE -> handleCountryResult(data!!)
                RADIUS_REQUEST_CODE -> handleRadiusResult(data!!)
                LOOKING_FOR_REQUEST_CODE -> handleLookingForResult(data!!)
            }
        }
    }

    override fun onAgeRangeSelected(minAge: Int, maxAge: Int) {
        viewModel.setAgeRange(minAge, maxAge)
        viewModel.logger.logAgeRange()
    }

    /**
     * Invoked through SearchOptionsNavigator.notifyFinished; the caller gets the view model's
     * SearchOptions object, which the setters have kept up to date.
     */
    override fun finishWithResult() {
        setResult(RESULT_OK, Intent().apply {
            putExtra(EXTRA_RESULT_SEARCH_OPTIONS, viewModel.searchOptions)
        })
        finish()
    }

    private fun handleLookingForResult(data: Intent) {
        val result: Value = data.getParcelableExtra(EXTRA_RESULT_VALUE)
        viewModel.setLookingFor(result)
        viewModel.logger.logGender()
    }

    private fun handleLocationResult(data: Intent) {
        val result: PostCodeResult = data.getParcelableExtra(EXTRA_LOCATION_RESULT)
        viewModel.setPostCode(result)

        // The country extra is optional and is applied only when present.
        data.getStringExtra(EXTRA_COUNTRY_RESULT)?.let { viewModel.setCountry(it) }

        viewModel.logger.logLocationRadius()
    }

    private fun handleCountryResult(data: Intent) {
        val countryResult = data.getParcelableExtra(EXTRA_RESULT_VALUE) as Value
        viewModel.setCountry(countryResult.value)
        // After a new country is chosen, the displayed post code is reset to null.
        viewModel.clearPostCode()
        viewModel.logger.logLocationRadius()
    }

    private fun handleRadiusResult(data: Intent) {
        val radius: Value = data.getParcelableExtra(EXTRA_RESULT_VALUE)
        // The radius comes back as a Value, which the view model parses into a RadiusResult.
        viewModel.setRadiusFromLookingFor(radius)
        viewModel.logger.logLocationRadius()
    }
}

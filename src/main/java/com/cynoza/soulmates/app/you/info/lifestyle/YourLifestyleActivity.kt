/*
 * Screen for editing the lifestyle answers: diet, drinking, foods, smoking and cooking. onCreate
 * injects the factory and binds the view model, the LifestyleSelections presenter and a formatter
 * to the layout. Results from the selection screens arrive in onActivityResult, are routed by the
 * request codes from LifestyleSelections and stored in the matching observable field. onPause
 * snapshots the fields, writes them into the profile and launches the background update with the
 * same data.
 */
package com.cynoza.soulmates.app.you.info.lifestyle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.resources.ids.ViewIds
import app.ui.base.ObservingActivity
import app.ui.FragmentLauncher
import app.selection.getSelectedValues as getSelectedItems
import app.selection.getSelectedValue as getUniqueSelectedItem
import app.databinding.BaseLifestyleBinding
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections.Companion.COOKING_SELECTION_REQUEST
import com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections.Companion.DIET_SELECTION_REQUEST
import com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections.Companion.DRINKING_SELECTION_REQUEST
import com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections.Companion.FOODS_SELECTION_REQUEST
import com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections.Companion.SMOKING_SELECTION_REQUEST
import com.cynoza.soulmates.app.you.synchronization.UpdateLifestyleJobIntentService
import com.cynoza.soulmates.base.ui.CenteredToolbar
import dagger.android.AndroidInjection
import javax.inject.Inject

class YourLifestyleActivity : ObservingActivity() {

    // ---------------------------------------------------------------------------------------------

    @Inject lateinit var factory: LifestyleViewModelFactory


    // ---------------------------------------------------------------------------------------------

    private val viewModel: YourLifestyleViewModel by lazy {
        // Lazy, so it is first built in onCreate after injection has set factory; the provider
        // keeps the instance across configuration changes.
        ViewModelProviders.of(this, factory)[YourLifestyleViewModel::class.java]
    }


    // ---------------------------------------------------------------------------------------------

    private fun onCookingPicked(result: Intent) {
        this.viewModel.cookingField.set(result.getUniqueSelectedItem())
    }

    private fun onDietPicked(result: Intent) {
        this.viewModel.dietField.set(result.getUniqueSelectedItem())
    }

    private fun onDrinkingPicked(result: Intent) {
        this.viewModel.drinkingField.set(result.getUniqueSelectedItem())
    }

    private fun onFoodsPicked(result: Intent) {
        // Foods uses the multi-value reader and replaces the whole list with the new selection.
        this.viewModel.foodsField.set(result.getSelectedItems())
    }

    private fun onSmokingPicked(result: Intent) {
        this.viewModel.smokingField.set(result.getUniqueSelectedItem())
    }

    // ---------------------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Non-OK results leave the fields unchanged; an OK result has to carry an Intent, as the
        // !! throws otherwise, and an unknown request code matches no branch and is ignored.
        if (resultCode == Activity.RESULT_OK)
            when(requestCode) {
                SMOKING_SELECTION_REQUEST -> this.onSmokingPicked(data!!)
                DRINKING_SELECTION_REQUEST -> this.onDrinkingPicked(data!!)
                DIET_SELECTION_REQUEST -> this.onDietPicked(data!!)
                COOKING_SELECTION_REQUEST -> this.onCookingPicked(data!!)
                FOODS_SELECTION_REQUEST -> this.onFoodsPicked(data!!)
            }
    }

    // ---------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before the view model is read below, because the lazy delegate needs the
        // injected factory.
        AndroidInjection.inject(this)

        val binding: BaseLifestyleBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_your_lifestyle)

        val delegate = FragmentLauncher(this)
        val presenter = LifestyleSelections(delegate)

        with(binding) {
            setPresenter(presenter)
            // The qualified this is needed because inside with(binding) a bare this refers to the
            // binding.
            setViewModel(this@YourLifestyleActivity.viewModel)

            formatter = ProfileFormatter(this@YourLifestyleActivity)
        }

        findViewById<CenteredToolbar>(ViewIds.toolbar).attachToActivity(this)
    }


    // ---------------------------------------------------------------------------------------------

    override fun onPause() {
        super.onPause()

        // save
        val data = this.viewModel.getData()
        // onPause also fires when a selection screen opens on top, so the current answers are
        // saved and sent each time the user leaves this screen, not only on exit.
        this.viewModel.saveData(data)

        UpdateLifestyleJobIntentService.launch(this, data)
    }
}

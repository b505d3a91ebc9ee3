/*
 * Screen where users edit their own headline, about text, looking-for text and appearance.
 * onCreate injects the factory and then binds a listener, the view model and a formatter to the
 * layout. Both view models come lazily from that factory, so neither may be read before injection.
 * Edits come back through onActivityResult, which writes the result into its observable field.
 * saveInfo then takes a snapshot of all four fields, saves it through the repository and queues a
 * background sync job. A menu item opens the account's member profile view.
 */
package com.cynoza.soulmates.app.you.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.you.ProfileFormatter
import com.cynoza.soulmates.app.member.profile.startMemberProfileActivity
import com.cynoza.soulmates.app.you.synchronization.UpdateInfoJobIntentService
import app.di.service.ProfileViewModel as AccountViewModel
import app.ui.base.ObservingActivity
import app.selection.getSelectedValue
import com.cynoza.soulmates.base.ui.CenteredToolbar
import app.databinding.EducationBinding as ActivityYourInfoBinding
import dagger.android.AndroidInjection
import javax.inject.Inject

class YourInfoActivity : ObservingActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate; both lazy view models need it, so neither may
     * be accessed earlier.
     */
    @Inject
    lateinit var factory: YourInfoPresenter

    /**
     * ViewModelProviders returns the same instance for this activity across configuration changes,
     * so edited fields survive recreation.
     */
    private val viewModel: YourInfoViewModel by lazy {
        ViewModelProviders.of(this, factory)[YourInfoViewModel::class.java]
    }

    private val accountViewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this, factory)[AccountViewModel::class.java]
    }

    /**
     * Returns true so onOptionsItemSelected reports the item as handled.
     */
    private fun openProfile(): Boolean {
        startMemberProfileActivity(accountViewModel.toMember())
        return true
    }


    /**
     * info is read once so the same snapshot is saved through the repository and then handed to
     * the sync service.
     */
    private fun saveInfo() {
        val info = viewModel.info
        viewModel.save(info)
        UpdateInfoJobIntentService.enqueue(this, info)
    }

    /**
     * getStringExtra gives null when the editor sent no "result_text", and that null is then
     * stored as the field's value.
     */
    private fun Intent.getResultText() = getStringExtra("result_text")

    private fun Intent.handleHeadlineResult() {
        viewModel.headline.set(getResultText())
        saveInfo()
    }

    private fun Intent.handleAboutResult() {
        viewModel.about.set(getResultText())
        saveInfo()
    }

    private fun Intent.handleLookingForResult() {
        viewModel.lookingForStory.set(getResultText())
        saveInfo()
    }

    private fun Intent.handleAppearanceResult() {
        viewModel.appearance.set(getSelectedValue())
        saveInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored, and unknown request codes match no branch. An OK result
        // with no intent makes data!! throw.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_HEADLINE -> data!!.handleHeadlineResult()
                REQUEST_ABOUT -> data!!.handleAboutResult()
                REQUEST_LOOKING -> data!!.handleLookingForResult()
                REQUEST_APPEARANCE -> data!!.handleAppearanceResult()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        // Logged on every onCreate, which includes recreation after a configuration change; this
        // is the first access to viewModel.
        viewModel.logger.logAboutNavigation()

        val dataBinding = DataBindingUtil.setContentView<ActivityYourInfoBinding>(this, R.layout.activity_your_info)

        // The listener shares the repository's tracker, so screen navigation and section opens
        // report through one logger.
        dataBinding.infoListener = InfoListener(this, viewModel.logger)
        dataBinding.infoViewModel = viewModel
        dataBinding.formatter = ProfileFormatter(this)

        findViewById<CenteredToolbar>(R.id.toolbar).attachToActivity(this)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_your_info, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only item_view_profile is handled here; any other item goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.item_view_profile) {
        openProfile()
    } else super.onOptionsItemSelected(item)
}


// Request codes of the editors opened from this screen
const val REQUEST_HEADLINE = 1046
const val REQUEST_ABOUT = 1047
const val REQUEST_LOOKING = 1048
const val REQUEST_APPEARANCE = 1049

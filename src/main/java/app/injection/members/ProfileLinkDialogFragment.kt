/*
 * Shows a dialog described by link notification data. The positive button opens the link's URL and
 * logs the event. A result with request code 1074 makes the view model load the profile. The view
 * model's state, observed from onCreate, drives the dialog: loading shows the spinner, success
 * dismisses, and errors show a toast and then dismiss.
 */
package app.injection.members

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import app.analytics.events.PushNotificationTracker
import app.injection.factory.FetchResult
import app.injection.factory.ProfileViewModel
import app.injection.factory.ProfileViewModelFactory
import app.ui.FragmentLauncher
import app.ui.helpers.CustomTabsHelper
import app.ui.helpers.ViewVisibility
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.positiveButtonColor
import app.ui.helpers.show
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.fcm.model.LinkNotificationData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ProfileLinkDialogFragment : BaseMaterialDialogFragment() {

    /**
     * AndroidSupportInjection fills both fields in onCreate, so neither may be used before then.
     */
    @Inject lateinit var logger: PushNotificationTracker
    @Inject lateinit var factory: ProfileViewModelFactory

    /**
     * This is created on first access, which onCreate triggers right after injection; touching it
     * earlier throws because factory is still unset.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    /**
     * Reads the arguments that newInstance sets; a fragment created any other way throws here.
     */
    private val data: LinkNotificationData by lazy {
        val arguments = arguments!!
        arguments.getParcelable<LinkNotificationData>(ARGS)!!
    }

    /**
     * Both views come from the custom layout set in configureDialog, so they can only be read
     * after onCreateDialog has run.
     */
    private val progressBar: ProgressBar by lazy {
        materialDialog.getCustomView().findViewById<ProgressBar>(R.id.progressBar)
    }

    private val contentTextView: TextView by lazy {
        materialDialog.getCustomView().findViewById<TextView>(R.id.contentTextView)
    }

    private fun onConfirmClicked() {
        viewModel.loadProfile()
    }

    private fun onLinkAccepted() {
        val launcher = FragmentLauncher(this)
        // The dialog stays open after the link opens, since auto-dismiss is off and nothing here
        // calls dismiss.
        CustomTabsHelper.openUrlWithDelegate(launcher, data.url)
        logger.logLink()
    }

    private fun showLoading() {
        ViewVisibility.hide(materialDialog.getActionButton(WhichButton.POSITIVE))
        progressBar.show()
    }

    private fun showToast(resId: Int) {
        val context = context!!
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
        // Every toast path also closes the dialog.
        dismiss()
    }

    private fun onProfileViewStateChanged(result: FetchResult) {
        when (result) {
            is FetchResult.Success -> {
                dismiss()
            }
            FetchResult.Loading -> {
                showLoading()
            }
            FetchResult.NoInternet -> {
                showToast(R.string.no_internet)
            }
            FetchResult.UnknownError -> {
                showToast(R.string.something_went_wrong)
            }
            FetchResult.Empty -> {
                showToast(R.string.something_went_wrong)
            }
        }
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        dialog.customView(R.layout.dialog_content_progress_bar)

        // The title and positive button label come straight from the notification data, not from
        // resources.
        dialog.title(null, data.dialogTitle)
        dialog.positiveButton(null, data.dialogButtonText) { onLinkAccepted() }
        dialog.positiveButtonColor(R.color.blue)
        dialog.negativeButton(R.string.cancel, null) { dismiss() }
        dialog.negativeButtonColor(R.color.material_black)
        // With auto-dismiss off, a button closes the dialog only when its handler calls dismiss,
        // as Cancel does.
        dialog.noAutoDismiss()

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs after onCreateDialog, so the lazy views resolve; the spinner stays hidden
        // until Loading arrives.
        contentTextView.text = data.dialogContent
        ViewVisibility.hide(progressBar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the observe call, because that call first creates the view
        // model from factory.
        AndroidSupportInjection.inject(this)
        viewModel.state.observe(this, ResultCallback(::onProfileViewStateChanged))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode and the intent are ignored; only the request code is checked.
        if (requestCode == 1074) {
            onConfirmClicked()
        }
    }

    companion object {

        private const val ARGS = "link_notification_data"

        fun newInstance(data: LinkNotificationData): ProfileLinkDialogFragment {
            val fragment = ProfileLinkDialogFragment()
            fragment.setArguments(Bundle().apply {
                putParcelable(ARGS, data)
            })
            return fragment
        }
    }
}

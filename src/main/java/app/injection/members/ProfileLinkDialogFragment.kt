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
import dagger.android.support.AndroidSupportInjection
import e.a.a.c_2
import e.a.a.m_2
import javax.inject.Inject

class ProfileLinkDialogFragment : BaseMaterialDialogFragment() {

    @Inject lateinit var logger: PushNotificationTracker
    @Inject lateinit var factory: ProfileViewModelFactory

    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
    }

    private val data: LinkNotificationData by lazy {
        val arguments = w()!!
        arguments.getParcelable<LinkNotificationData>(ARGS)!!
    }

    private val progressBar: ProgressBar by lazy {
        e.a.a.q.a.a(materialDialog).findViewById<ProgressBar>(R.id.progressBar)
    }

    private val contentTextView: TextView by lazy {
        e.a.a.q.a.a(materialDialog).findViewById<TextView>(R.id.contentTextView)
    }

    private fun onConfirmClicked() {
        viewModel.loadProfile()
    }

    private fun onLinkAccepted() {
        val launcher = FragmentLauncher(this)
        CustomTabsHelper.openUrlWithDelegate(launcher, data.url)
        logger.logLink()
    }

    private fun showLoading() {
        ViewVisibility.hide(e.a.a.n.a.a(materialDialog, m_2.POSITIVE))
        progressBar.show()
    }

    private fun showToast(resId: Int) {
        val context = y()!!
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
        w0()
    }

    private fun onProfileViewStateChanged(result: FetchResult) {
        when (result) {
            is FetchResult.Success -> {
                w0()
            }
            FetchResult.Loading -> {
                showLoading()
            }
            FetchResult.NoInternet -> {
                showToast(R.string.no_internet)
            }
            FetchResult.UnknownError -> {
                showToast(R.string.log_out)
            }
            FetchResult.Empty -> {
                showToast(R.string.something_went_wrong)
            }
        }
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: c_2): c_2 {
        e.a.a.q.a.a(dialog, R.layout.dialog_content_progress_bar)

        dialog.a(null, data.dialogTitle)
        dialog.d(null, data.dialogButtonText) { onLinkAccepted() }
        val res1 = R.color.blue
        positiveButtonColor(dialog, res1)
        dialog.b(R.string.cancel, null) { w0() }
        val res = R.color.material_black
        negativeButtonColor(dialog, res)
        dialog.e()

        return dialog
    }

    override fun b(savedInstanceState: Bundle?) {
        super.b(savedInstanceState)

        contentTextView.text = data.dialogContent
        ViewVisibility.hide(progressBar)
    }

    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        AndroidSupportInjection.inject(this)
        viewModel.state.observe(this, ResultCallback(::onProfileViewStateChanged))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1074) {
            onConfirmClicked()
        }
    }

    companion object {

        private const val ARGS = "link_notification_data"

        fun newInstance(data: LinkNotificationData): ProfileLinkDialogFragment {
            val fragment = ProfileLinkDialogFragment()
            fragment.m(Bundle().apply {
                putParcelable(ARGS, data)
            })
            return fragment
        }
    }
}

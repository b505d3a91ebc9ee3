/*
 * Confirmation dialog that deletes one conversation and reports the outcome to whichever host
 * implements DeleteConversationListener. Tapping Delete calls the view model, whose state events
 * drive the dialog: LOADING shows the progress bar and hides Delete, SUCCESS calls onDeleted, and
 * no-internet or unknown errors call onError with a message resource. Each of those outcomes then
 * dismisses the dialog. The conversation id comes only from the arguments set by newInstance.
 */
package com.cynoza.soulmates.app.messages.conversation.delete

import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.resources.ids.ViewIds
import app.injection.members.BaseMaterialDialogFragment
import app.viewmodel.state.FetchStatus
import app.ui.helpers.ViewVisibility
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.positiveButtonColor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cynoza.soulmates.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeleteConversationFragment : BaseMaterialDialogFragment() {

    @Inject
    lateinit var factory: DeleteConversationViewModelFactory

    private lateinit var listener: DeleteConversationListener

    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(DeleteConversationViewModel::class.java)
    }

    private val conversationId by lazy {
        // Read lazily on the first delete; throws if the fragment was built without newInstance,
        // because the arguments or the id would then be null.
        arguments!!.getString("conversation_id")!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is looked up as parent fragment, then target fragment, then activity, and
        // the first that implements the interface is used; if none does, attaching fails at once
        // rather than at the first callback.
        val targetFragment = parentFragment as? DeleteConversationListener
            ?: targetFragment as? DeleteConversationListener
            ?: activity as? DeleteConversationListener
            ?: throw IllegalStateException(
                "Calling class must implement:  ${DeleteConversationListener::class.java.simpleName}"
            )
        this.listener = targetFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first read of viewModel, because its lazy delegate uses
        // factory.
        AndroidSupportInjection.inject(this)

        // The !! assumes the event never carries null; any null value would crash here.
        viewModel.state.observe(this, Observer { handleDeleteState(it!!) })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The custom view was set in configureDialog, so the progress bar exists here and stays
        // hidden until a delete starts.
        val progressBar =
            materialDialog.getCustomView().findViewById<ProgressBar>(ViewIds.progressBar)
        ViewVisibility.hide(progressBar)
    }

    override fun configureDialog(
        savedInstanceState: Bundle?,
        dialog: MaterialDialog
    ): MaterialDialog {
        dialog.customView(R.layout.progress_bar)
        dialog.title(R.string.dialog_delete_conversation_title)
        dialog.positiveButton(
            R.string.delete
        ) { _ -> deleteConversation() }
            .positiveButtonColor(R.color.error)
        dialog.negativeButton(R.string.cancel) { _ -> dismiss() }
            .negativeButtonColor(R.color.blue)
        // Keeps the dialog open after Delete is tapped so progress can show; each outcome then
        // calls dismiss explicitly.
        dialog.noAutoDismiss()
        dialog.show()
        return dialog
    }

    private fun handleDeleteState(status: FetchStatus) {
        // FetchStatus values other than these four are ignored and leave the dialog unchanged.
        when (status) {
            FetchStatus.SUCCESS -> onDeleteSuccess()
            FetchStatus.LOADING -> showProgress()
            FetchStatus.NO_INTERNET -> notifyError(R.string.no_internet)
            FetchStatus.UNKNOWN_ERROR -> notifyError(R.string.something_went_wrong)
            else -> {
            }
        }
    }

    private fun onDeleteSuccess() {
        listener.onDeleted()
        dismiss()
    }

    private fun showProgress() {
        val progressBar =
            materialDialog.getCustomView().findViewById<ProgressBar>(ViewIds.progressBar)
        ViewVisibility.show(progressBar)
        // Hiding Delete means it cannot be tapped again while the request runs.
        ViewVisibility.hide(materialDialog.getActionButton(WhichButton.POSITIVE))
    }

    private fun notifyError(messageRes: Int) {
        listener.onError(messageRes)
        dismiss()
    }

    private fun deleteConversation() {
        viewModel.deleteConversation(conversationId)
    }

    companion object {
        /**
         * The id is stored in arguments, so it is still there when the fragment is recreated.
         */
        fun newInstance(conversationId: String): BaseMaterialDialogFragment {
            val fragment = DeleteConversationFragment()
            fragment.arguments = bundleOf(
                "conversation_id" to conversationId
            )
            return fragment
        }
    }
}

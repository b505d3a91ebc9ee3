/*
 * Hosts the feedback screen: binds the layout to a FeedbackViewModel built by the injected
 * factory, then observes the model's two events, showing a toast for each message and, once
 * feedback is sent, a thank-you toast before closing.
 */
package com.cynoza.soulmates.base.feedback

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.databinding.FeedbackFragmentBinding
import app.ui.base.ObservingActivity
import app.injection.ViewModelFactory
import com.cynoza.soulmates.R
import dagger.android.AndroidInjection
import javax.inject.Inject

class FeedbackActivity : ObservingActivity() {

    @Inject
    lateinit var factory: ViewModelFactory<FeedbackViewModel>

    private val viewModel: FeedbackViewModel by lazy { ViewModelProviders.of(this, factory).get(FeedbackViewModel::class.java) }

    /**
     * Read from the launching intent on first access; 0 when the extra is missing.
     */
    val rate: Int by lazy { intent.getIntExtra(EXTRA_RATE, 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the binding touches viewModel, since creating it lazily reads the
        // lateinit factory.
        AndroidInjection.inject(this)
        val binding = DataBindingUtil.setContentView<FeedbackFragmentBinding>(this, R.layout.activity_feedback)
        binding.setLifecycleOwner(this)
        binding.setFeedback(viewModel)
        binding.toolbar.attachToActivity(this)
        observe(viewModel.feedbackSentEvent) { showThankYouAndFinish() }
        observe(viewModel.toastEvent) { showToast(it.text) }
    }

    private fun showThankYouAndFinish() {
        showToast(R.string.thank_you_for_the_feedback)
        finish()
    }

    private fun showToast(it: Int) {
        Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
    }
}

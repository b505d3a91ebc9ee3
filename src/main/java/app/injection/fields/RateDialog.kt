/*
 * Shows a five-star rating dialog. Tapping a star fills the stars up to it, logs the rating and
 * schedules a submission 300 ms later. The submission routes high ratings to the Play Store and
 * the rest to the feedback screen, then dismisses. Injection must happen in onCreate before the
 * tracker is used, and onPause removes the pending submission from the handler.
 */
package app.injection.fields

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import app.resources.ids.ViewIds
import app.analytics.events.RateTracker
import app.ui.helpers.RateUsLauncher
import app.ui.helpers.negativeButtonColor
import app.ui.helpers.positiveButtonColor
import app.injection.members.BaseMaterialDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cynoza.soulmates.R
import com.cynoza.soulmates.base.feedback.startFeedbackActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RateDialog : BaseMaterialDialogFragment() {

    @Inject
    lateinit var rateLogger: RateTracker

    /**
     * Reference to the last scheduled submission so onPause can remove it; each star tap
     * overwrites it.
     */
    private var pendingRunnable: Runnable? = null

    private val handler: Handler by lazy { Handler() }

    /**
     * Resolved lazily from the dialog's custom view. List order defines the rating: index 0 is one
     * star and index 4 is five.
     */
    private val imageViewStars: List<ImageView> by lazy {
        val view = materialDialog.getCustomView()
        listOf(
            view.findViewById<ImageView>(ViewIds.firstStarImageView),
            view.findViewById<ImageView>(ViewIds.secondStarImageView),
            view.findViewById<ImageView>(ViewIds.thirdStarImageView),
            view.findViewById<ImageView>(ViewIds.fourthStarImageView),
            view.findViewById<ImageView>(ViewIds.fifthStarImageView)
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Forces the lazy star lookup and attaches the same click handler to all five stars.
        bindStarClicks()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        rateLogger.logRateNavigation()
    }

    override fun onPause() {
        super.onPause()
        // Without this, a submission could open the Play Store or feedback screen after the
        // fragment is paused.
        pendingRunnable?.let { handler.removeCallbacks(it) }
    }

    override fun configureDialog(savedInstanceState: Bundle?, dialog: MaterialDialog): MaterialDialog {
        dialog.customView(R.layout.dialog_rate)
        dialog.positiveButton(R.string.done)
        dialog.positiveButtonColor(R.color.blue)
        dialog.negativeButton(R.string.later)
        dialog.negativeButtonColor(R.color.material_black)
        return dialog
    }

    private fun bindStarClicks() {
        for (imageView in imageViewStars) {
            imageView.setOnClickListener(::onStarClicked)
        }
    }

    // High ratings are sent to the Play Store, lower ones to the feedback screen
    private fun submitRating(rating: Int) {
        if (isHighRating(rating)) {
            RateUsLauncher.openPlayStore(context!!)
            Toast.makeText(context!!, R.string.rate_us_in_google_play, Toast.LENGTH_LONG).show()
        } else {
            context!!.startFeedbackActivity(rating)
        }
        // Dismisses on both paths, so every submission closes the dialog.
        dismiss()
    }

    private fun onStarClicked(v: View) {
        val length = imageViewStars.size
        var rating = 0
        // Fills stars from the first up to and including the tapped one. For example, tapping the
        // third star turns indices 0 to 2 yellow and yields rating 3. Stars after the tapped one
        // are not changed here.
        for (i in 0..(length - 1)) {
            imageViewStars[i].setImageResource(R.drawable.ic_star_yellow_500_48dp)
            if (v === imageViewStars[i]) {
                rating = i + 1
                break
            }
        }
        rateLogger.logRateAction(rating)

        pendingRunnable = Runnable { submitRating(rating) }
        // Waits 300 ms so the filled stars stay visible before submitRating opens another screen
        // and dismisses.
        handler.postDelayed(pendingRunnable!!, 300)
    }

    private fun isHighRating(rating: Int): Boolean {
        // Ratings 4 and 5 count as high; 1 to 3 go to the feedback screen.
        return rating > 3
    }

    companion object {

        fun create(): RateDialog {
            return RateDialog()
        }
    }

}

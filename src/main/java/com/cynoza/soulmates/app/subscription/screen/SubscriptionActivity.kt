/*
 * Subscription purchase screen: onCreate injects dependencies, sets a fixed layout, observes three
 * view-model streams and requests SKU details. The product list state switches between the
 * content, loading and error views, and each ProductItem becomes a radio button whose click sets
 * the shown price and the SkuDetails that the subscribe button passes to launchBillingFlow.
 * Purchase events and last-payment states each map to an error snackbar, a loading overlay or the
 * subscribed screen, whose OK result finishes this activity with OK. Subclasses supply only
 * layoutId, which is set as the title text resource.
 */
package com.cynoza.soulmates.app.subscription.screen

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProviders
import com.android.billingclient.api.SkuDetails
import com.cynoza.soulmates.R
import com.cynoza.soulmates.app.introduction.subscription.IntroSubscriptionProducts as IntroSubscriptionViewModel
import com.cynoza.soulmates.app.subscription.SubscriptionState as SubscriptionProductsViewState
import com.cynoza.soulmates.app.subscription.SubscriptionViewModelFactory
import com.cynoza.soulmates.app.subscription.model.PurchaseState as LastPurchaseViewState
import com.cynoza.soulmates.app.subscription.model.SubscriptionEvent as PurchaseViewState
import com.cynoza.soulmates.app.subscription.product.ProductItem
import com.cynoza.soulmates.app.subscription.product.ProductRow
import com.cynoza.soulmates.app.subscription.subscribed.startSubscribedActivityForResult
import com.cynoza.soulmates.base.ui.showErrorSnackbar
import app.ui.base.ObservingActivity
import app.ui.helpers.hide
import app.ui.helpers.ViewVisibility.setVisible
import app.ui.helpers.show
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_intro_subscription.*
import net.cachapa.expandablelayout.ExpandableLayout

abstract class SubscriptionActivity : ObservingActivity() {

    @Inject
    lateinit var factory: SubscriptionViewModelFactory

    /**
     * Written only by showSelectedProduct; it must be set before purchaseSelectedProduct reads it,
     * which addProductButton does by clicking each button as it is added.
     */
    private lateinit var selectedProduct: SkuDetails

    /**
     * Lazy, so factory is first read when onCreate starts observing, after AndroidInjection.inject
     * has filled it.
     */
    protected val viewModel: IntroSubscriptionViewModel by lazy {
        ViewModelProviders.of(this, factory).get(IntroSubscriptionViewModel::class.java)
    }

    /**
     * Passed to titleTextView.setText, so it must hold a string resource id.
     */
    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the observe calls below, since they are the first access to the lazy
        // viewModel and so to factory.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_intro_subscription)
        observe(viewModel.state, ::handleSubscriptionListChanged)
        observe(viewModel.events, ::onPurchaseViewStateChanged)
        observe(viewModel.purchaseStates, ::onLastPurchaseViewStateChanged)
        // Requests the products whose list state handleSubscriptionListChanged renders.
        viewModel.querySkuDetails()
        titleTextView.setText(layoutId)
        subscribeButton.setOnClickListener { purchaseSelectedProduct() }
        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        continueAsFreeMemberButton.setOnClickListener { finish() }
        checkLastPaymentButton.setOnClickListener { checkLastPayment() }
        subscriberFeaturesExpandButton.setOnClickListener { toggleSubscriberFeatures() }
        memberFeaturesExpandButton.setOnClickListener { toggleMemberFeatures() }
    }

    private fun checkLastPayment() {
        viewModel.queryPurchases()
    }

    /**
     * Hides only the loading view and leaves content and error visibility as they were, so it can
     * drop an overlay shown by loadingView.show().
     */
    private fun hideLoading() {
        loadingView.hide()
    }

    private fun showEmptyError() {
        setContentVisibility(error = true)
        errorView.setMessages(R.string.empty_product_list, R.string.try_again_later)
    }

    private fun showGenericError() {
        setContentVisibility(error = true)
        errorView.showGenericError()
    }

    private fun purchaseSelectedProduct() {
        viewModel.launchBillingFlow(this, selectedProduct)
    }

    /**
     * Reached from both a Consumed purchase event and a Purchased last-payment state;
     * onActivityResult acts on the result only when the request code is REQUEST_CODE_SUBSCRIPTION.
     */
    private fun showSubscribed() {
        hideLoading()
        startSubscribedActivityForResult()
    }

    private fun showLoading() {
        setContentVisibility(loading = true)
    }

    /**
     * The member arrow has a base rotation of 180, so it animates to 360 when collapsed and 180
     * when expanded.
     */
    private fun toggleMemberFeatures() {
        toggleExpandable(
            memberFeaturesExpandableLayout,
            memberFeaturesExpandTextView,
            memberFeaturesExpandImageView,
            technicalRotation = 180f
        )
    }

    /**
     * The subscriber arrow has a base rotation of 0, so it animates to 180 when collapsed and 0
     * when expanded.
     */
    private fun toggleSubscriberFeatures() {
        toggleExpandable(
            subscriberFeaturesExpandableLayout,
            subscriberFeaturesExpandTextView,
            subscriberFeaturesExpandImageView,
            technicalRotation = 0f
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_SUBSCRIPTION) finishIfResultOk(resultCode)
    }

    /**
     * Passes OK on to this activity's caller and closes; any other result leaves the screen open.
     */
    private fun finishIfResultOk(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Shows the message under the last-payment title and drops the loading overlay that the
     * Started state showed.
     */
    private fun showLastPaymentError(@StringRes messageRes: Int) {
        contentView.showErrorSnackbar(R.string.check_your_last_payment, messageRes)
        hideLoading()
    }

    /**
     * Shows the message under the purchase title and drops the loading overlay that the Launched
     * event showed.
     */
    private fun showPurchaseError(@StringRes messageRes: Int) {
        contentView.showErrorSnackbar(R.string.purchase, messageRes)
        hideLoading()
    }

    private fun showProducts(items: List<ProductRow>) {
        setContentVisibility(content = true)
        // Clears buttons from an earlier Success so that a repeated list does not add duplicates.
        subscriptionsRadioGroup.removeAllViews()
        // Position is the index in the full list, not among products alone, so header or footer
        // rows shift which button counts as first or last. For example, [Header, Item, Item,
        // Footer] gives positions 1 and 2 with a last index of 3, so both buttons get the middle
        // layout.
        items.forEachIndexed { position, item ->
            when (item) {
                is ProductItem -> addProductButton(position, items, item)
                else -> return@forEachIndexed
            }
        }
    }

    private fun toggleExpandable(expandableLayout: ExpandableLayout,
                                 expandableTextView: TextView,
                                 expandableImageView: ImageView,
                                 technicalRotation: Float) {
        expandableLayout.toggle()
        // Read after toggle(), so the label and arrow follow whatever state toggle() left.
        val isExpanded = expandableLayout.isExpanded()
        expandableTextView.setText(if (isExpanded) R.string.hide_features else R.string.show_features)
        // The arrow turns half a circle on top of its base rotation when collapsed
        val rotation = if (isExpanded) 0f else 180f
        // Animates from the arrow's current rotation to the target, so repeated taps switch it
        // between the two end angles.
        val objectAnimator = ObjectAnimator.ofFloat(expandableImageView, View.ROTATION, technicalRotation + rotation)
        objectAnimator.start()
    }

    /**
     * Because every new button is clicked as it is added, the last product in the list ends up
     * checked in the group, and its price and SkuDetails are the ones shown and selected.
     */
    private fun addProductButton(position: Int, items: List<ProductRow>, product: ProductItem) {
        createRadioButton(position, items.size - 1).apply {
            text = product.duration
            setOnClickListener { showSelectedProduct(product) }
            subscriptionsRadioGroup.addView(this)
            // Checks the button and runs its listener, so a price is shown and selectedProduct is
            // set before the user touches anything.
            performClick()
        }
    }

    private fun showSelectedProduct(product: ProductItem) {
        priceTextView.text = product.price
        selectedProduct = product.skuDetails
    }

    /**
     * Each call site sets exactly one flag, and the false defaults hide the other two views.
     */
    private fun setContentVisibility(content: Boolean = false, loading: Boolean = false, error: Boolean = false) {
        setVisible(contentView, content)
        setVisible(loadingView, loading)
        setVisible(errorView, error)
    }

    private fun handleSubscriptionListChanged(state: SubscriptionProductsViewState?) {
        when (state) {
            is SubscriptionProductsViewState.Success -> showProducts(state.list)
            // An Idle list state is shown as the empty-products error with a try-again message.
            SubscriptionProductsViewState.Idle -> showEmptyError()
            SubscriptionProductsViewState.Loading -> showLoading()
            SubscriptionProductsViewState.Failure -> showGenericError()
            // A null value from the stream changes nothing on screen.
            null -> Unit
        }
    }

    private fun onPurchaseViewStateChanged(state: PurchaseViewState?) {
        when (state) {
            PurchaseViewState.Ready -> hideLoading()
            // Shows the loading view without hiding the content, so it sits over the product list
            // until a later event calls hideLoading.
            PurchaseViewState.Launched -> loadingView.show()
            PurchaseViewState.Unavailable -> showPurchaseError(R.string.failed_purchase)
            PurchaseViewState.Consumed -> showSubscribed()
            PurchaseViewState.Pending -> showPurchaseError(R.string.invalid_token)
            PurchaseViewState.Timeout -> showPurchaseError(R.string.token_has_already_been_used)
            PurchaseViewState.ApiFailure -> showPurchaseError(R.string.failed_request_processing_payment)
            PurchaseViewState.NetworkFailure -> showPurchaseError(R.string.no_internet)
            PurchaseViewState.Unauthorized -> showPurchaseError(R.string.server_error)
            PurchaseViewState.UnknownFailure -> showPurchaseError(R.string.something_went_wrong)
            PurchaseViewState.Cancelled -> showPurchaseError(R.string.server_cannot_connect_to_google)
            PurchaseViewState.Retrying -> showPurchaseError(R.string.server_cannot_save_subscription)
            null -> Unit
        }
    }

    /**
     * Each failure state shows a snackbar under the last-payment title, Started shows the loading
     * overlay, and Purchased opens the subscribed screen.
     */
    private fun onLastPurchaseViewStateChanged(state: LastPurchaseViewState) {
        when (state) {
            LastPurchaseViewState.Disconnected -> showLastPaymentError(R.string.failed_fetch_purchases)
            LastPurchaseViewState.Purchased -> showSubscribed()
            LastPurchaseViewState.NoPurchases -> showLastPaymentError(R.string.no_active_purchases)
            LastPurchaseViewState.PurchaseError -> showLastPaymentError(R.string.invalid_token)
            LastPurchaseViewState.Unauthorized -> showLastPaymentError(R.string.token_has_already_been_used)
            LastPurchaseViewState.Started -> loadingView.show()
            LastPurchaseViewState.NetworkError -> showLastPaymentError(R.string.no_internet)
            LastPurchaseViewState.ApiError -> showLastPaymentError(R.string.something_went_wrong)
            LastPurchaseViewState.Cancelled -> showLastPaymentError(R.string.server_cannot_connect_to_google)
            LastPurchaseViewState.Refreshing -> showLastPaymentError(R.string.server_cannot_save_subscription)
        }
    }

    private fun createRadioButton(position: Int, maxPosition: Int) =
        inflateRadioButton(getRadioLayout(position, maxPosition))

    /**
     * The position == 0 check comes first, so a list whose only row is a product gets the left
     * layout (position 0 equals maxPosition 0).
     */
    private fun getRadioLayout(position: Int, maxPosition: Int) = when {
        position == 0 -> R.layout.radio_button_left
        position == maxPosition -> R.layout.radio_button_right
        else -> R.layout.radio_button_middle
    }

    private fun inflateRadioButton(@LayoutRes layoutId: Int): RadioButton {
        // Not attached to the group here (attachToRoot is false); addProductButton adds it after
        // the text and listener are set. The cast requires the layout's root to be a RadioButton.
        val view = layoutInflater.inflate(layoutId, subscriptionsRadioGroup, false)
        return view as RadioButton
    }

    companion object {
        /**
         * onActivityResult ignores results for any other request code.
         */
        const val REQUEST_CODE_SUBSCRIPTION = 1071
    }
}

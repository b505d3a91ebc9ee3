/*
 * Binds the feedback layout to a FeedbackViewModel. The model's text LiveData fills the input and
 * is written back on each edit, its enabled LiveData toggles the button, and a button click calls
 * sendFeedback. setFeedback and LiveData change callbacks set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, re-reads only the
 * affected values and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.base.feedback.FeedbackViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.CustomButtonView;
import com.cynoza.soulmates.base.ui.CustomButtonViewKt;

import app.generated.callback.ClickCallback;
import app.livedata.LiveDataDelegate;
import app.livedata.StringDelegate;

public class FeedbackFragmentBindingImpl extends FeedbackFragmentBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the toolbar, found by its id, at index 3 of the array that mapBindings fills, which
        // matches the cast in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    private final LinearLayout root;
    private final CustomButtonView button;
    // listeners
    private final View.OnClickListener clickListener;
    /**
     * Runs on each edit of the input and stores the current text in the model's text LiveData. It
     * does nothing while no model is set or that LiveData is null.
     */
    private InverseBindingListener feedbackWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of feedback.textMutable.getValue()
            String feedbackTextView = TextViewBindingAdapter.getTextString(feedbackInput);
            // feedback != null
            boolean feedbackJavaLangObjectNull = false;
            // feedback
            FeedbackViewModel feedback = FeedbackFragmentBindingImpl.this.feedback;

            feedbackJavaLangObjectNull = (feedback) != (null);
            if (feedbackJavaLangObjectNull) {


                MutableLiveData textMutableGetFeedbackText = feedback.getTextObservable();

                if ((textMutableGetFeedbackText) != (null)) {
                    // write feedback.textMutable.getValue()
                    textMutableGetFeedbackText.setValue(feedbackTextView);
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = -1L;
    public FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four-slot array holds the root layout at 0, the input at 1, the button at 2 and the
        // toolbar at 3, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the enabled LiveData and slot 1 the text LiveData, both
        // registered in executeBindings and routed back through onFieldChange.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (CenteredToolbar) bindings[3]
            );
        this.feedbackInput.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.button = (CustomButtonView) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listeners and
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already selects every branch in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeedback(FeedbackViewModel Feedback) {
        this.feedback = Feedback;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch both LiveData objects from the new model and
            // re-register them in place of the old ones.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        // A true result tells the base class to schedule a rebind. Any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonEnabled((LiveDataDelegate<java.lang.Boolean>) object, fieldChangeId);
            case 1 :
                return onChangeFeedbackText((StringDelegate) object, fieldChangeId);
        }
        return false;
    }
    private boolean onChangeButtonEnabled(LiveDataDelegate<java.lang.Boolean> ButtonEnabled, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the LiveData value, marks the bit.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFeedbackText(StringDelegate FeedbackText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // feedback
        FeedbackViewModel feedback = this.feedback;
        // feedback.buttonEnabled.getValue()
        boolean feedbackButtonEnabledValue = false;
        // feedback.textMutable.getValue()
        String feedbackTextMutableFeedbackInput1 = null;

            if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8, so the enabled flag is re-read for its own change, a new
                // model or a full invalidation. A typed character sets only 0x2, and 0x2 & 0xd is
                // 0, so the button is left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                        // feedback.buttonEnabled
                        LiveData feedbackButtonEnabled = null;
                        if (feedback != null) {
                            // read feedback.buttonEnabled
                            feedbackButtonEnabled = feedback.getEnabledSendButtonObservable();
                        }
                        // Registering null when there is no model drops the observer on the
                        // previous LiveData.
                        updateLiveDataRegistration(0, feedbackButtonEnabled);


                        // read feedback.buttonEnabled.getValue()
                        feedbackButtonEnabledValue = safeUnbox(feedbackButtonEnabled != null ? (java.lang.Boolean) feedbackButtonEnabled.getValue() : null);
                }
                // 0xe is 0x2 | 0x4 | 0x8, the same rule for the text, which skips changes that
                // touch only the enabled flag.
                if ((dirtyFlags & 0xeL) != 0) {
                        // feedback.textMutable
                        LiveData feedbackTextMutable1 = null;
                        if (feedback != null) {
                            // read feedback.textMutable
                            feedbackTextMutable1 = feedback.getTextObservable();
                        }
                        updateLiveDataRegistration(1, feedbackTextMutable1);

                        if (feedbackTextMutable1 != null) {
                            // read feedback.textMutable.getValue()
                            feedbackTextMutableFeedbackInput1 = (String) feedbackTextMutable1.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Null is passed through when there is no model or value.
            TextViewBindingAdapter.setText(this.feedbackInput, feedbackTextMutableFeedbackInput1);
        }
        // Only construction or invalidateAll sets 0x8, so the watcher and click listener are
        // attached then and not on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.feedbackInput, null, null, null, feedbackWatcher);
            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            CustomButtonViewKt.setEnabledIfChanged(this.button, feedbackButtonEnabledValue);
        }
    }
    // callback impls
    public final void handleClick(int callbackId, android.view.View callbackArg_0) {

            // localize variables for thread safety
            // feedback != null
            boolean feedbackJavaLangObjectNull = false;
            // feedback
            FeedbackViewModel feedback = this.feedback;

            feedbackJavaLangObjectNull = (feedback) != (null);
            if (feedbackJavaLangObjectNull) {

                // With no model set, a click does nothing.
                feedback.sendFeedback();
            }
    }
    /* flag mapping
        flag 0 (0x1L): feedback.buttonEnabled
        flag 1 (0x2L): feedback.textMutable
        flag 2 (0x4L): feedback
        flag 3 (0x8L): null
        flag mapping end*/
}

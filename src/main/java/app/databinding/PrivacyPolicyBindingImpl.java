/*
 * Two-way binds three switches to boolean LiveData on a PrivacyPolicySettingsViewModel (policy
 * accepted, Firebase analytics, Google Analytics) and sends a tap on policyTextView to
 * enableAllOptions. From model to view, LiveData callbacks and the view model setter set bits in
 * mDirtyFlags, and executeBindings re-reads and applies only the flagged values. From view to
 * model, each switch has an InverseBindingListener that writes its checked state into the matching
 * LiveData. Listeners are attached once, on the full-invalidation pass that the constructor
 * requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.generated.callback.ClickCallback;
import app.livedata.LiveDataDelegate;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.app.you.account.privacy.policy.PrivacyPolicySettingsViewModel;

public class PrivacyPolicyBindingImpl extends PrivacyPolicyBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set on policyTextView; its source id 1 reaches handleClick.
     */
    final private android.view.View.OnClickListener toolbarClickListener;
    /**
     * Reads policySwitch and writes policyAccepted. The view model is read when the listener
     * fires, so a toggle made before one is set changes only the switch.
     */
    private InverseBindingListener firstCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = policySwitch.isChecked();
            PrivacyPolicySettingsViewModel privacyPolicyViewModel = policyViewModel;
            if (privacyPolicyViewModel != null) {
                LiveDataDelegate<Boolean> policyViewModelPolicyAccepted = privacyPolicyViewModel.getPolicyAccepted();
                if (policyViewModelPolicyAccepted != null) {
                    policyViewModelPolicyAccepted.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Same pattern, from firstSwitch to the Firebase analytics LiveData.
     */
    private InverseBindingListener secondCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = firstSwitch.isChecked();
            PrivacyPolicySettingsViewModel privacyPolicyViewModel = policyViewModel;
            if (privacyPolicyViewModel != null) {
                LiveDataDelegate<Boolean> privacyPolicyViewModelFirebaseAnalyticsEnabled = privacyPolicyViewModel.getFirebaseAnalyticsEnabled();
                if (privacyPolicyViewModelFirebaseAnalyticsEnabled != null) {
                    privacyPolicyViewModelFirebaseAnalyticsEnabled.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    /**
     * Same pattern, from secondSwitch to the Google Analytics LiveData.
     */
    private InverseBindingListener thirdCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = secondSwitch.isChecked();
            PrivacyPolicySettingsViewModel privacyPolicyViewModel = policyViewModel;
            if (privacyPolicyViewModel != null) {
                LiveDataDelegate<Boolean> privacyPolicyViewModelGoogleAnalyticsEnabled = privacyPolicyViewModel.getGoogleAnalyticsEnabled();
                if (privacyPolicyViewModelGoogleAnalyticsEnabled != null) {
                    privacyPolicyViewModelGoogleAnalyticsEnabled.setValue(Boolean.valueOf(checked));
                }
            }
        }
    };
    private final android.widget.LinearLayout container;
    private final com.cynoza.soulmates.base.ui.CustomSwitchCompat firstSwitch;
    private final com.cynoza.soulmates.base.ui.CustomSwitchCompat secondSwitch;
    /**
     * Bits: 0x1 Firebase analytics changed, 0x2 policy accepted, 0x4 Google Analytics, 0x8 view
     * model set, 0x10 full invalidation.
     */
    private long mDirtyFlags;

    static {
        // The toolbar is found by id and placed at index 5 of the six-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 2, Google Analytics. LiveData changes arrive with field id 0, which
     * marks bit 0x4 and returns true so that a rebind is scheduled.
     */
    private boolean onThirdValueChanged(LiveDataDelegate<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps any bits set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrivacyPolicySettingsViewModel privacyPolicyViewModel = this.policyViewModel;
        boolean firebaseAnalyticsEnabled = false;
        boolean policyAccepted = false;
        boolean googleAnalyticsEnabled = false;
        // Each switch mask is its LiveData bit plus 0x8 and 0x10, and 0x1f is their union.
        // Example: after setPrivacyPolicyViewModel alone, dirtyFlags is 0x8, which passes 0x19,
        // 0x1a and 0x1c. All three values are then re-read and all three registrations move to the
        // new view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveDataDelegate<Boolean> privacyPolicyViewModelFirebaseAnalyticsEnabled = null;
                if (privacyPolicyViewModel != null) {
                    privacyPolicyViewModelFirebaseAnalyticsEnabled = privacyPolicyViewModel.getFirebaseAnalyticsEnabled();
                }
                // With no view model, null clears any earlier observation at id 0.
                updateLiveDataRegistration(0, privacyPolicyViewModelFirebaseAnalyticsEnabled);
                // safeUnbox maps a null value to false, so an unset LiveData shows as unchecked.
                firebaseAnalyticsEnabled = ViewDataBinding.safeUnbox(privacyPolicyViewModelFirebaseAnalyticsEnabled != null ? privacyPolicyViewModelFirebaseAnalyticsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveDataDelegate<Boolean> policyViewModelPolicyAccepted = null;
                if (privacyPolicyViewModel != null) {
                    policyViewModelPolicyAccepted = privacyPolicyViewModel.getPolicyAccepted();
                }
                updateLiveDataRegistration(1, policyViewModelPolicyAccepted);
                policyAccepted = ViewDataBinding.safeUnbox(policyViewModelPolicyAccepted != null ? policyViewModelPolicyAccepted.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveDataDelegate<Boolean> privacyPolicyViewModelGoogleAnalyticsEnabled = null;
                if (privacyPolicyViewModel != null) {
                    privacyPolicyViewModelGoogleAnalyticsEnabled = privacyPolicyViewModel.getGoogleAnalyticsEnabled();
                }
                updateLiveDataRegistration(2, privacyPolicyViewModelGoogleAnalyticsEnabled);
                googleAnalyticsEnabled = ViewDataBinding.safeUnbox(privacyPolicyViewModelGoogleAnalyticsEnabled != null ? privacyPolicyViewModelGoogleAnalyticsEnabled.getValue() : null);
            }
        }
        // The adapter's setChecked changes the switch only when the state differs. This ends the
        // loop in which setting the switch fires its inverse listener, which writes the LiveData
        // and schedules another pass with the same value.
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.policySwitch, policyAccepted);
        }
        // Only the full-invalidation pass attaches listeners. Null is passed as the plain
        // listener, so each switch reports only through its inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.policySwitch, null, this.firstCheckedListener);
            this.policyTextView.setOnClickListener(this.toolbarClickListener);
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, this.secondCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, this.thirdCheckedListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, firebaseAnalyticsEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, googleAnalyticsEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every switch mask and alone selects listener setup, so this one bit
            // refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields; policySwitch, policyTextView and the toolbar are
        // stored by the parent class.
        super(bindingComponent, root, 3, ((com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[3]), ((android.widget.TextView) bindings[1]), ((com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[5]));
        this.mDirtyFlags = -1;
        this.policySwitch.setTag(null);
        this.policyTextView.setTag(null);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.firstSwitch = ((com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[2]);
        this.firstSwitch.setTag(null);
        this.secondSwitch = ((com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[4]);
        this.secondSwitch.setTag(null);
        setRootTag(root);
        // This is the only click callback, which is why handleClick ignores sourceId.
        this.toolbarClickListener = new ClickCallback(this, 1);
        // Called after the click listener exists, because the first pass attaches it.
        invalidateAll();
    }

    /**
     * Handles local field 0, Firebase analytics, and marks bit 0x1 on field id 0.
     */
    private boolean onFirstValueChanged(LiveDataDelegate<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void setPrivacyPolicyViewModel(PrivacyPolicySettingsViewModel privacyPolicyViewModel) {
        this.policyViewModel = privacyPolicyViewModel;
        synchronized (this) {
            // 0x8 is in all three switch masks, so every switch re-reads its LiveData from the new
            // view model.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match updateLiveDataRegistration in executeBindings: 0 Firebase analytics, 1
        // policy accepted, 2 Google Analytics.
        switch (localFieldId) {
            case 0:
                return onFirstValueChanged(((LiveDataDelegate<Boolean>) object), fieldId);
            case 1:
                return onSecondValueChanged(((LiveDataDelegate<Boolean>) object), fieldId);
            case 2:
                return onThirdValueChanged(((LiveDataDelegate<Boolean>) object), fieldId);
        }
        return false;
    }

    /**
     * Handles local field 1, policy accepted, and marks bit 0x2 on field id 0.
     */
    private boolean onSecondValueChanged(LiveDataDelegate<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Taps are ignored while no view model is set.
        PrivacyPolicySettingsViewModel privacyPolicyViewModel = this.policyViewModel;
        if (privacyPolicyViewModel != null) {
            privacyPolicyViewModel.enableAllOptions();
        }
    }
}

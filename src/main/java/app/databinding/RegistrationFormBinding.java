/*
 * Binds a registration form that has no data variables; its only work is to set the agreement text
 * as HTML on the pass that invalidateAll triggers. With no observables, localFieldCount is 0 and
 * onFieldChange always returns false, so bit 0x1 from invalidateAll is the only thing that drives
 * a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.R;
import app.ui.helpers.TextViewHtmlKt;

@SuppressWarnings("unchecked")
public class RegistrationFormBinding extends RegistrationFormBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views are found by id into slots 2 to 11; slot 0 (root layout) and slot 1 (agreement
     * text) come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.personTypeView, 2);
        sViewsWithIds.put(R.id.lookingForAgeView, 3);
        sViewsWithIds.put(R.id.dateOfBirthView, 4);
        sViewsWithIds.put(R.id.emailView, 5);
        sViewsWithIds.put(R.id.usernameView, 6);
        sViewsWithIds.put(R.id.passwordView, 7);
        sViewsWithIds.put(R.id.countryView, 8);
        sViewsWithIds.put(R.id.locationView, 9);
        sViewsWithIds.put(R.id.agreementSwitch, 10);
        sViewsWithIds.put(R.id.marketingConsentSwitch, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set; the private constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings fills 12 slots, 0 to 11, which the private constructor casts to the typed views.
     */
    public RegistrationFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs on the pass after invalidateAll: the agreement resource string is formatted with a
        // fixed URL argument, and the result goes through TextViewHtmlKt.setHtmlText.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewHtmlKt.setHtmlText(this.agreementTextView, this.agreementTextView.getResources().getString(R.string.privacy_policy_agreement, "https://dating.example/privacy-app"));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns the single bit that executeBindings tests.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Arguments follow the base constructor's parameter order, not slot order; for example,
     * countryView is slot 8 and dateOfBirthView is slot 4.
     */
    private RegistrationFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[8]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[4]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[5]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[9]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[3]
            , (com.cynoza.soulmates.base.ui.CustomSwitchCompat) bindings[11]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[7]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[2]
            , (com.cynoza.soulmates.base.ui.LabelValueView) bindings[6]
            );
        // Clears the binding tag that mapBindings used to find the agreement text view.
        this.agreementTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No observables are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

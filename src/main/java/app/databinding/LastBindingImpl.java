/*
 * Drives its two views with a dirty-bit mask. Setters set 0x4 (listener), 0x8 (formatter) and 0x10
 * (view model), the two observed fields set 0x1 and 0x2, and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the mask, rereads only the values whose masks match, and
 * re-registers the fields under local ids 0 and 1. Click callbacks are attached only on a full
 * rebind, and handleClick reads the listener and view model when a click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.cynoza.soulmates.R;

/**
 * Binds two LabelValueViews to the openness and feelings fields of YourFinallySectionViewModel,
 * formatted through the formatter. Clicks on either view are reported to the listener.
 */
public class LastBindingImpl extends LastBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 3; the root and the two value views fill slots
        // 0 to 2, giving mapBindings its size of 4.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView firstValueView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView secondValueView;
    // bit set of the bindings that still need a rebind
    private long mDirtyFlags = -1L;

    public LastBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the openness (id 0) and feelings (id 1) registrations.
        super(bindingComponent, root, 2
            , (com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[1];
        this.firstValueView.setTag(null);
        this.secondValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[2];
        this.secondValueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Ending with invalidateAll makes the first pass see 0x20, so it fills both views and
        // attaches both callbacks.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than OR-ing it in is enough, because 0x20 is in every mask
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True for any set bit, 0x4 included, though no view depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is in no executeBindings mask; the new listener matters only when handleClick next
     * reads it.
     */
    @Override
    public void setLastListener(@Nullable com.cynoza.soulmates.app.you.info.last.FinallySectionSelections LastListener) {
        this.lastListener = LastListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * 0x8 is in both view masks, so a new formatter reformats both openness and feelings.
     */
    @Override
    public void setFormatter(@Nullable com.cynoza.soulmates.app.you.ProfileFormatter Formatter) {
        this.formatter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * 0x10 makes both fields be reread and re-registered against the new view model.
     */
    @Override
    public void setLastViewModel(@Nullable com.cynoza.soulmates.app.you.info.last.YourFinallySectionViewModel LastViewModel) {
        this.lastViewModel = LastViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Maps the local id given to updateRegistration back to its handler; any other id returns
     * false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField signals a value change with fieldId 0, so only that case sets the field's
     * bit (0x1 here, 0x2 below) and returns true.
     */
    private boolean onChangeViewModelField0(androidx.databinding.ObservableField<java.lang.String> ViewModelOpenness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField1(androidx.databinding.ObservableField<java.lang.String> ViewModelFeelings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the mask under the lock, so a change during the update sets new bits
     * for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatterFormatFeelingsViewModelFeelingsGet = null;
        com.cynoza.soulmates.app.you.ProfileFormatter formatter = this.formatter;
        com.cynoza.soulmates.app.you.info.last.YourFinallySectionViewModel lastViewModel = this.lastViewModel;
        java.lang.String formatterFormatOpennessViewModelOpennessGet = null;

        // 0x3b is every bit except 0x4, the listener, which no displayed value uses.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x39 is 0x20, 0x10, 0x8 and 0x1. For example, an openness change sets 0x1, which
            // matches here but not 0x3a, so only the first view is rewritten.
            if ((dirtyFlags & 0x39L) != 0) {
                    // read viewModel.openness
                    androidx.databinding.ObservableField<java.lang.String> lastViewModelOpennessField = lastViewModel != null ? lastViewModel.getOpennessField() : null;
                    // Registering under id 0 routes later openness changes to onFieldChange; a
                    // null field drops the earlier registration.
                    updateRegistration(0, lastViewModelOpennessField);
                    java.lang.String lastViewModelOpennessFieldGet = lastViewModelOpennessField != null ? lastViewModelOpennessField.get() : null;
                    // read formatter.textOrRatherNotSay(viewModel.openness)
                    if (formatter != null) {
                        // With a null formatter the text stays null and that null is written to
                        // the view.
                        formatterFormatOpennessViewModelOpennessGet = formatter.textOrRatherNotSay(lastViewModelOpennessFieldGet);
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                    // read viewModel.feelings
                    androidx.databinding.ObservableField<java.lang.String> lastViewModelFeelingsField = lastViewModel != null ? lastViewModel.getFeelingsField() : null;
                    updateRegistration(1, lastViewModelFeelingsField);
                    java.lang.String lastViewModelFeelingsFieldGet = lastViewModelFeelingsField != null ? lastViewModelFeelingsField.get() : null;
                    // read formatter.textOrRatherNotSay(viewModel.feelings)
                    if (formatter != null) {
                        formatterFormatFeelingsViewModelFeelingsGet = formatter.textOrRatherNotSay(lastViewModelFeelingsFieldGet);
                    }
            }
        }
        // Only invalidateAll sets 0x20, so callbacks are attached once per full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.firstValueView.setOnClickListener(mCallback1);
            this.secondValueView.setOnClickListener(mCallback2);
        }
        // Each view is updated under the same mask that guarded its read, so it only gets a value
        // recomputed in this pass.
        if ((dirtyFlags & 0x39L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.firstValueView, formatterFormatOpennessViewModelOpennessGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.secondValueView, formatterFormatFeelingsViewModelFeelingsGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is firstValueView (openness) and id 2 is secondValueView (feelings). A click does
        // nothing while the listener, view model or field is null; otherwise the field's current
        // value, possibly null, is passed on.
        switch(sourceId) {
            case 1: {
                // LastViewModel
                com.cynoza.soulmates.app.you.info.last.YourFinallySectionViewModel lastViewModel = this.lastViewModel;
                // field value
                java.lang.String viewModelRegionOfResidenceViewModelRegionOfResidenceGet = null;
                // listener
                com.cynoza.soulmates.app.you.info.last.FinallySectionSelections lastListener = this.lastListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // LastViewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull = (lastListener) != (null);
                if (listenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull_1 = (lastViewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        androidx.databinding.ObservableField<java.lang.String> lastViewModelField = lastViewModel.getOpennessField();
                        if (lastViewModelField != null) {
                            viewModelRegionOfResidenceViewModelRegionOfResidenceGet = lastViewModelField.get();

                            lastListener.selectOpenness(viewModelRegionOfResidenceViewModelRegionOfResidenceGet);
                        }
                    }
                }
                break;
            }
            case 2: {
                // LastViewModel
                com.cynoza.soulmates.app.you.info.last.YourFinallySectionViewModel lastViewModel = this.lastViewModel;
                // field value
                java.lang.String viewModelRegionOfResidenceViewModelRegionOfResidenceGet = null;
                // listener
                com.cynoza.soulmates.app.you.info.last.FinallySectionSelections lastListener = this.lastListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // LastViewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull = (lastListener) != (null);
                if (listenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull_1 = (lastViewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        androidx.databinding.ObservableField<java.lang.String> lastViewModelField = lastViewModel.getFeelingsField();
                        if (lastViewModelField != null) {
                            viewModelRegionOfResidenceViewModelRegionOfResidenceGet = lastViewModelField.get();

                            lastListener.selectFeelings(viewModelRegionOfResidenceViewModelRegionOfResidenceGet);
                        }
                    }
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
}

/*
 * Binds three label-value rows to the religion, religion importance and politics text of a
 * YourValuesViewModel, formatted through a ProfileFormatter, and turns a tap on a row into the
 * matching ValuesSelectionListener callback. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings then recomputes just the rows whose bits are
 * set and re-registers each row's observable. Click handlers read the listener and view model at
 * tap time, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.values.ValuesSelectionListener;
import com.cynoza.soulmates.app.you.info.values.YourValuesViewModel;
import com.cynoza.soulmates.base.ui.LabelValueViewKt;

public class InfoValuesBinding extends ValuesBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three listeners differ only in the source id they pass to handleClick: first 1
     * (religion), second 2 (religion importance), third 3 (politics).
     */
    final private View.OnClickListener thirdClickListener;
    private final com.cynoza.soulmates.base.ui.LabelValueView firstValueView;
    final private View.OnClickListener firstClickListener;
    private final com.cynoza.soulmates.base.ui.LabelValueView secondValueView;
    final private View.OnClickListener secondClickListener;
    private final android.widget.LinearLayout container;
    /**
     * Bits: 0x1 politics changed, 0x2 religion, 0x4 religion importance, 0x8 actions set, 0x10
     * formatter set, 0x20 view model set, 0x40 full invalidation. Outside the constructor, every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // The toolbar is found by id rather than by binding tag, and lands at index 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public InfoValuesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the root, and the private constructor picks
        // each view out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 1, the religion observable. Only field id 0, which ObservableField sends
     * when its value is set, marks bit 0x2. Returning true makes ViewDataBinding schedule a
     * rebind; other ids change nothing.
     */
    private boolean onSecondValueChanged(ObservableField<String> observable, int fieldId) {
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

    private boolean onThirdValueChanged(ObservableField<String> observable, int fieldId) {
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
    public void setValuesActions(ValuesSelectionListener valuesActions) {
        // handleClick reads this field on every tap, so a replacement takes effect on the next
        // tap.
        this.valuesActions = valuesActions;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // handleClick reads valuesActions at click time, so no mask in executeBindings tests bit 8 and
        // no view needs rebinding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while this pass runs sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileFormatter formatter = this.formatter;
        YourValuesViewModel valuesViewModel = this.valuesViewModel;
        String politicsText = null;
        String religionText = null;
        String religionImportanceText = null;
        // Each row mask is its own field bit plus 0x10, 0x20 and 0x40, and 0x77 is their union.
        // Example: a politics change alone gives 0x1, which passes 0x71 but not 0x72 or 0x74, so
        // only the politics row is recomputed and written.
        if ((dirtyFlags & 0x77L) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableField<String> valuesViewModelPolitics = null;
                if (valuesViewModel != null) {
                    valuesViewModelPolitics = valuesViewModel.getPolitics();
                }
                // When there is no view model, passing null drops any earlier registration at id
                // 0, so an old view model's field stops triggering rebinds.
                updateRegistration(0, valuesViewModelPolitics);
                String politics = valuesViewModelPolitics != null ? valuesViewModelPolitics.get() : null;
                // Without a formatter the text stays null, and the row is still written with null
                // below.
                if (formatter != null) {
                    politicsText = formatter.textOrRatherNotSay(politics);
                }
            }
            if ((dirtyFlags & 0x72L) != 0) {
                ObservableField<String> valuesViewModelReligion = null;
                if (valuesViewModel != null) {
                    valuesViewModelReligion = valuesViewModel.getReligion();
                }
                updateRegistration(1, valuesViewModelReligion);
                String religion = valuesViewModelReligion != null ? valuesViewModelReligion.get() : null;
                if (formatter != null) {
                    religionText = formatter.textOrRatherNotSay(religion);
                }
            }
            if ((dirtyFlags & 0x74L) != 0) {
                ObservableField<String> valuesViewModelReligionImportance = null;
                if (valuesViewModel != null) {
                    valuesViewModelReligionImportance = valuesViewModel.getReligionImportance();
                }
                updateRegistration(2, valuesViewModelReligionImportance);
                String religionImportance = valuesViewModelReligionImportance != null ? valuesViewModelReligionImportance.get() : null;
                if (formatter != null) {
                    religionImportanceText = formatter.textOrRatherNotSay(religionImportance);
                }
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor requests. Each
        // row's tap matches the field it shows: valueView (religion importance) gets id 2,
        // firstValueView (religion) id 1, and secondValueView (politics) id 3.
        if ((dirtyFlags & 0x40L) != 0) {
            this.valueView.setOnClickListener(this.secondClickListener);
            this.firstValueView.setOnClickListener(this.firstClickListener);
            this.secondValueView.setOnClickListener(this.thirdClickListener);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            LabelValueViewKt.setValueText(this.valueView, religionImportanceText);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            LabelValueViewKt.setValueText(this.firstValueView, religionText);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            LabelValueViewKt.setValueText(this.secondValueView, politicsText);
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
            // Plain assignment is enough here. 0x40 is in every row mask and also selects listener
            // setup, so it covers any other bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private InfoValuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields; valueView and the toolbar are stored by the
        // parent class.
        super(bindingComponent, root, 3, ((com.cynoza.soulmates.base.ui.LabelValueView) bindings[2]), ((com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[4]));
        this.mDirtyFlags = -1;
        this.valueView.setTag(null);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.firstValueView = ((com.cynoza.soulmates.base.ui.LabelValueView) bindings[1]);
        this.firstValueView.setTag(null);
        this.secondValueView = ((com.cynoza.soulmates.base.ui.LabelValueView) bindings[3]);
        this.secondValueView.setTag(null);
        setRootTag(root);
        this.thirdClickListener = new ClickCallback(this, 3);
        this.firstClickListener = new ClickCallback(this, 1);
        this.secondClickListener = new ClickCallback(this, 2);
        // Requested only after the listeners exist, because the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void setFormatter(ProfileFormatter formatter) {
        this.formatter = formatter;
        synchronized (this) {
            // 0x10 is in all three row masks, so every row is reformatted on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setValuesViewModel(YourValuesViewModel valuesViewModel) {
        this.valuesViewModel = valuesViewModel;
        synchronized (this) {
            // 0x20 is in all three row masks, so every row re-reads its observable from the new
            // view model and moves its registration there.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match those given to updateRegistration: 0 politics, 1 religion, 2 religion
        // importance.
        switch (localFieldId) {
            case 0:
                return onFirstValueChanged(((ObservableField<String>) object), fieldId);
            case 1:
                return onSecondValueChanged(((ObservableField<String>) object), fieldId);
            case 2:
                return onThirdValueChanged(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    /**
     * Handles local field 0, politics, and marks bit 0x1 on field id 0 only.
     */
    private boolean onFirstValueChanged(ObservableField<String> observable, int fieldId) {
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

    // Source ids match the ids given to the click callbacks in the constructor.
    @Override
    public final void handleClick(int sourceId, View view) {
        switch(sourceId) {
            case 1:
                {
                    // Nothing happens if the listener, the view model or the field is null.
                    // Otherwise the raw, unformatted value, possibly null, is passed on.
                    ValuesSelectionListener valuesActions = this.valuesActions;
                    YourValuesViewModel valuesViewModel = this.valuesViewModel;
                    if (valuesActions != null && valuesViewModel != null) {
                        ObservableField<String> valuesViewModelReligion = valuesViewModel.getReligion();
                        if (valuesViewModelReligion != null) {
                            valuesActions.onReligionSelected(valuesViewModelReligion.get());
                        }
                    }
                    break;
                }
            case 2:
                {
                    ValuesSelectionListener valuesActions = this.valuesActions;
                    YourValuesViewModel valuesViewModel = this.valuesViewModel;
                    if (valuesActions != null && valuesViewModel != null) {
                        ObservableField<String> valuesViewModelReligionImportance = valuesViewModel.getReligionImportance();
                        if (valuesViewModelReligionImportance != null) {
                            valuesActions.onReligionImportanceSelected(valuesViewModelReligionImportance.get());
                        }
                    }
                    break;
                }
            case 3:
                {
                    ValuesSelectionListener valuesActions = this.valuesActions;
                    YourValuesViewModel valuesViewModel = this.valuesViewModel;
                    if (valuesActions != null && valuesViewModel != null) {
                        ObservableField<String> valuesViewModelPolitics = valuesViewModel.getPolitics();
                        if (valuesViewModelPolitics != null) {
                            valuesActions.onPoliticsSelected(valuesViewModelPolitics.get());
                        }
                    }
                    break;
                }
        }
    }
}

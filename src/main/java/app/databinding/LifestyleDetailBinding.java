/*
 * Binds a five-row lifestyle screen: four rows show single string values and one row shows a
 * string list from the view model, each formatted by the formatter. Tapping a row passes that
 * row's current value to the matching presenter select method. Setters and field observers OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock and refreshes only rows whose bits are set, while ClickCallback listeners route taps into
 * handleClick with ids 1 to 5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.LabelValueView;

import java.util.ArrayList;

/**
 * Implements ClickHandler so the five ClickCallback listeners built in the constructor can route
 * taps back into handleClick with their numeric id.
 */
public class LifestyleDetailBinding extends BaseLifestyleBinding implements app.generated.callback.ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Sends the toolbar's view id to slot 6 of the array mapBindings fills; slots 0 to 5 are read
     * as the container and the five rows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // 0x1-0x10: observed fields, 0x20-0x80: variables, 0x100: full rebind
    private long mDirtyFlags = -1;

    private final LinearLayout container;

    /**
     * Rows in screen order: executeBindings fills firstRow from diet, secondRow from drinking,
     * thirdRow from foods, fourthRow from smoking and fifthRow from cooking.
     */
    private final LabelValueView firstRow;

    private final LabelValueView secondRow;

    private final LabelValueView thirdRow;

    private final LabelValueView fourthRow;

    private final LabelValueView fifthRow;

    /**
     * Each listener carries the id handleClick switches on, from onClickOne as 1 to onClickFive as
     * 5, whatever order the fields are declared in.
     */
    private final View.OnClickListener onClickFour;

    private final View.OnClickListener onClickTwo;

    private final View.OnClickListener onClickOne;

    private final View.OnClickListener onClickFive;

    private final View.OnClickListener onClickThree;

    public LifestyleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and returns an array of 7 views, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LifestyleDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Five local observable slots, matching updateRegistration ids 0 to 4 in executeBindings;
        // the toolbar from slot 6 goes to the superclass.
        super(bindingComponent, root, 5
                , (CenteredToolbar) bindings[6]
        );
        this.container = (LinearLayout) bindings[0];
        // The marker tag each view carried for mapBindings is cleared once the view is captured.
        this.container.setTag(null);
        this.firstRow = (LabelValueView) bindings[1];
        this.firstRow.setTag(null);
        this.secondRow = (LabelValueView) bindings[2];
        this.secondRow.setTag(null);
        this.thirdRow = (LabelValueView) bindings[3];
        this.thirdRow.setTag(null);
        this.fourthRow = (LabelValueView) bindings[4];
        this.fourthRow.setTag(null);
        this.fifthRow = (LabelValueView) bindings[5];
        this.fifthRow.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickFour = new app.generated.callback.ClickCallback(this, 4);
        this.onClickTwo = new app.generated.callback.ClickCallback(this, 2);
        this.onClickOne = new app.generated.callback.ClickCallback(this, 1);
        this.onClickFive = new app.generated.callback.ClickCallback(this, 5);
        this.onClickThree = new app.generated.callback.ClickCallback(this, 3);
        // Forces the first pass to run every block, and that is the only time the row click
        // listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x100 is in every row mask and so
            // already refreshes every row and attaches the listeners.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 diet, 1 smoking, 2 drinking, 3
        // foods, 4 cooking. Slot 3 holds a list, so its cast differs from the others; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onFirstValueChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onSecondValueChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onThirdValueChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onFourthListChanged((androidx.databinding.ObservableField<ArrayList<String>>) object, fieldId);
            case 4:
                return onFifthValueChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onFirstValueChanged(androidx.databinding.ObservableField<String> FirstValue, int fieldId) {
        // ObservableField reports a whole-value change as field id 0. Only then is bit 0x1 (the
        // diet row) set and true returned, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondValueChanged(androidx.databinding.ObservableField<String> SecondValue, int fieldId) {
        // Smoking value, marking 0x2 for fourthRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdValueChanged(androidx.databinding.ObservableField<String> ThirdValue, int fieldId) {
        // Drinking value, marking 0x4 for secondRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthListChanged(androidx.databinding.ObservableField<ArrayList<String>> FourthList, int fieldId) {
        // Foods list, marking 0x8 for thirdRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFifthValueChanged(androidx.databinding.ObservableField<String> FifthValue, int fieldId) {
        // Cooking value, marking 0x10 for fifthRow.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so a setter running meanwhile cannot swap the formatter or the view
        // model halfway through the pass.
        com.cynoza.soulmates.app.you.ProfileFormatter formatter = this.formatter;
        com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleViewModel viewModel = this.viewModel;
        java.lang.String viewModelFirstValueFirstRow = null;
        java.lang.String viewModelFirstValueFifthRow = null;
        java.lang.String viewModelFirstValueFourthRow = null;
        java.lang.String viewModelFirstValueSecondRow = null;
        java.lang.String viewModelFirstValueThirdRow = null;
        androidx.databinding.ObservableField<ArrayList<String>> viewModelThirdList = null;
        androidx.databinding.ObservableField<String> viewModelFifthValue = null;
        androidx.databinding.ObservableField<String> viewModelFourthValue = null;
        androidx.databinding.ObservableField<String> viewModelFirstValue = null;
        java.lang.String firstValueGet1 = null;
        androidx.databinding.ObservableField<String> viewModelSecondValue = null;
        java.lang.String firstValueGet2 = null;
        java.lang.String firstValueGet3 = null;
        java.lang.String firstValueGet4 = null;
        java.util.ArrayList<String> thirdListGet = null;

        // 0x1df covers every bit except 0x20: the presenter is read only by handleClick, so
        // setting it alone recomputes no row.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // 0x1c1 means full rebind, view model, formatter or the diet field. Example:
            // setFormatter sets 0x40, found in all five row masks, so every row is reformatted; a
            // new diet value alone sets 0x1 and reaches only this block.
            if ((dirtyFlags & 0x1c1L) != 0) {

                if (viewModel != null) {
                    viewModelFirstValue = viewModel.getDietField();
                }
                // Registers local id 0 on the current diet field so its later changes arrive
                // through onFieldChange; with a null view model, null is passed and no diet field
                // is observed.
                updateRegistration(0, viewModelFirstValue);


                if (viewModelFirstValue != null) {
                    firstValueGet1 = viewModelFirstValue.get();
                }

                // With a null formatter the text stays null, and setValueText below still receives
                // that null.
                if (formatter != null) {
                    viewModelFirstValueFirstRow = formatter.textOrRatherNotSay(firstValueGet1);
                }
            }
            // Smoking: local id 1, written to fourthRow.
            if ((dirtyFlags & 0x1c2L) != 0) {

                if (viewModel != null) {
                    viewModelFourthValue = viewModel.getSmokingField();
                }
                updateRegistration(1, viewModelFourthValue);


                if (viewModelFourthValue != null) {
                    firstValueGet2 = viewModelFourthValue.get();
                }

                if (formatter != null) {
                    viewModelFirstValueFourthRow = formatter.textOrRatherNotSay(firstValueGet2);
                }
            }
            // Drinking: local id 2, written to secondRow.
            if ((dirtyFlags & 0x1c4L) != 0) {

                if (viewModel != null) {
                    viewModelSecondValue = viewModel.getDrinkingField();
                }
                updateRegistration(2, viewModelSecondValue);


                if (viewModelSecondValue != null) {
                    firstValueGet3 = viewModelSecondValue.get();
                }

                if (formatter != null) {
                    viewModelFirstValueSecondRow = formatter.textOrRatherNotSay(firstValueGet3);
                }
            }
            // Foods: local id 3, the only list here, so it goes through formatStringList instead
            // of textOrRatherNotSay and is written to thirdRow.
            if ((dirtyFlags & 0x1c8L) != 0) {

                if (viewModel != null) {
                    viewModelThirdList = viewModel.getFoodsField();
                }
                updateRegistration(3, viewModelThirdList);


                if (viewModelThirdList != null) {
                    thirdListGet = viewModelThirdList.get();
                }

                if (formatter != null) {
                    viewModelFirstValueThirdRow = formatter.formatStringList(thirdListGet);
                }
            }
            // Cooking: local id 4, written to fifthRow.
            if ((dirtyFlags & 0x1d0L) != 0) {

                if (viewModel != null) {
                    viewModelFifthValue = viewModel.getCookingField();
                }
                updateRegistration(4, viewModelFifthValue);


                if (viewModelFifthValue != null) {
                    firstValueGet4 = viewModelFifthValue.get();
                }

                if (formatter != null) {
                    viewModelFirstValueFifthRow = formatter.textOrRatherNotSay(firstValueGet4);
                }
            }
        }
        // Listeners go on only during a full rebind; the ClickCallback objects never change, so
        // later passes skip this block.
        if ((dirtyFlags & 0x100L) != 0) {

            this.firstRow.setOnClickListener(this.onClickOne);
            this.secondRow.setOnClickListener(this.onClickTwo);
            this.thirdRow.setOnClickListener(this.onClickThree);
            this.fourthRow.setOnClickListener(this.onClickFour);
            this.fifthRow.setOnClickListener(this.onClickFive);
        }
        // Each row is written under the same mask that computed its text, so a row whose bits are
        // clear keeps its current text.
        if ((dirtyFlags & 0x1c1L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.firstRow, viewModelFirstValueFirstRow);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.secondRow, viewModelFirstValueSecondRow);
        }
        if ((dirtyFlags & 0x1c8L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.thirdRow, viewModelFirstValueThirdRow);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.fourthRow, viewModelFirstValueFourthRow);
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.fifthRow, viewModelFirstValueFifthRow);
        }
    }

    @Override
    public void setFormatter(com.cynoza.soulmates.app.you.ProfileFormatter Formatter) {
        this.formatter = Formatter;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.cynoza.soulmates.app.you.info.lifestyle.LifestyleSelections presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;
        com.cynoza.soulmates.app.you.info.lifestyle.YourLifestyleViewModel viewModel = this.viewModel;
        // Each flag holds true when its reference is not null, and every case needs both true
        // before acting.
        presenterJavaLangObjectNull = (presenter) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);


        switch (sourceId) {
            case 5: {
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<String> viewModelFifthValue = viewModel.getCookingField();
                    // The presenter receives the field's current value, which may itself be null;
                    // only a null field skips the call.
                    if (viewModelFifthValue != null) {
                        presenter.selectCooking(viewModelFifthValue.get());
                    }
                }
                break;
            }
            case 4: {
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<String> viewModelFourthValue = viewModel.getSmokingField();
                    if (viewModelFourthValue != null) {
                        presenter.selectSmoking(viewModelFourthValue.get());
                    }
                }
                break;
            }
            case 3: {
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<ArrayList<String>> viewModelThirdList = viewModel.getFoodsField();
                    // Foods hands the presenter the whole current list rather than a single
                    // string.
                    if (viewModelThirdList != null) {
                        presenter.selectFoods(viewModelThirdList.get());
                    }
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<String> viewModelSecondValue = viewModel.getDrinkingField();
                    if (viewModelSecondValue != null) {
                        presenter.selectDrinking(viewModelSecondValue.get());
                    }
                }
                break;
            }
            case 1: {
                if (presenterJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    androidx.databinding.ObservableField<String> viewModelFirstValue = viewModel.getDietField();
                    if (viewModelFirstValue != null) {
                        presenter.selectDiet(viewModelFirstValue.get());
                    }
                }
                break;
            }
        }
    }
}

/*
 * Keeps six label-value views in step with string fields of an education view model: five show a
 * formatted value and report clicks to a selections listener, while the sixth shows the job title
 * as-is and writes edits back. Setters and field callbacks only set bits in a dirty mask and ask
 * for a rebind. executeBindings then takes and clears that mask and refreshes just the views whose
 * inputs changed. Each field registers under local id 0 to 5, which onFieldChange maps to its bit,
 * and clicks reach handleClick through numbered callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.base.ui.LabelValueViewKt;

/**
 * Acts as the ClickHandler for its own callbacks, so one handleClick switch serves every clickable
 * view.
 */
public class EducationBindingImpl extends InfoEducationBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the toolbar is located by resource id and lands in slot 7; the root and the six
        // value views fill slots 0 to 6 from their binding tags, which is why mapBindings is sized
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * In order, the first five views show education level, time at work, affluence, work sector
     * and retirement; sixthValueView shows and edits the job title.
     */
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView firstValueView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView secondValueView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView thirdValueView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView fourthValueView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView fifthValueView;
    @NonNull
    private final com.cynoza.soulmates.base.ui.LabelValueView sixthValueView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener valueInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the sixth view's text changes once bindTextChanges has hooked this listener
        // up. If the view model or its job-title field is null, nothing is stored, so text typed
        // before a view model is set stays only in the view.
        @Override
        public void onChange() {
            // Writes the text of sixthValueView back into viewModel.getJobTitleField()
            androidx.databinding.ObservableField<java.lang.String> viewModelJobTitle = null;
            // sixthValueView.getValueText()
            java.lang.String callbackArg_0 = LabelValueViewKt.getValueText(sixthValueView);
            // viewModel
            com.cynoza.soulmates.app.you.info.education.EducationViewModel viewModel = educationViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelJobTitle = viewModel.getJobTitleField();

                boolean viewModelJobTitleJavaLangObjectNull = (viewModelJobTitle) != (null);
                if (viewModelJobTitleJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelField5, which sets bit 0x20, so the
                    // next executeBindings writes this same text back into sixthValueView.
                    viewModelJobTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // bit set of the bindings that still need a rebind
    private long mDirtyFlags = -1L;

    /**
     * Finds all eight views under root first, then hands the array to the private constructor so
     * the final view fields can be assigned from it.
     */
    public EducationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 gives one slot per observable field id 0 to 5 used by
        // updateRegistration; the toolbar comes from slot 7.
        super(bindingComponent, root, 6
            , (com.cynoza.soulmates.base.ui.CenteredToolbar) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once its reference is kept; the same is done for every
        // view below.
        this.rootLayout.setTag(null);
        this.firstValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[1];
        this.firstValueView.setTag(null);
        this.secondValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[2];
        this.secondValueView.setTag(null);
        this.thirdValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[3];
        this.thirdValueView.setTag(null);
        this.fourthValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[4];
        this.fourthValueView.setTag(null);
        this.fifthValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[5];
        this.fifthValueView.setTag(null);
        this.sixthValueView = (com.cynoza.soulmates.base.ui.LabelValueView) bindings[6];
        this.sixthValueView.setTag(null);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 5);
        // Each id comes back as sourceId in handleClick, and only ids 1 to 5 have a
        // case. The callbacks are built once and attached by executeBindings.
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        // Invalidating last means the first executeBindings runs with only 0x200 set. That bit is
        // part of every mask, so the first pass attaches every listener and fills all six views.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in: since every branch of executeBindings tests 0x200, a
     * full invalidation already reruns all reads, registrations, listener hookups and text
     * updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including 0x40 from the listener setter, even
     * though executeBindings does nothing for that bit alone.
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
     * Stores the listener and sets bit 0x40. No executeBindings mask includes 0x40, so the rebind
     * this requests changes no view; handleClick simply reads the new listener on the next click.
     */
    @Override
    public void setEducationListener(@Nullable com.cynoza.soulmates.app.you.info.education.EducationSelections EducationListener) {
        this.educationListener = EducationListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Stores the formatter in presenter and sets 0x80. That bit is in the masks of the five
     * formatted views but not the job title, so a new formatter reformats those five only.
     */
    @Override
    public void setPresenter(@Nullable com.cynoza.soulmates.app.you.ProfileFormatter Formatter) {
        this.presenter = Formatter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets 0x100, which every field mask includes, so swapping the view model rereads all six
     * fields and moves their registrations onto the new model's fields.
     */
    @Override
    public void setEducationViewModel(@Nullable com.cynoza.soulmates.app.you.info.education.EducationViewModel EducationViewModel) {
        this.educationViewModel = EducationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered field to its handler by the local id it was registered
     * under; any id outside 0 to 5 returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its value with fieldId 0, so only that case sets bit 0x1
     * (affluence) and returns true to ask for a rebind. The next five handlers follow the same
     * pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelField0(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelOfAffluence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField1(androidx.databinding.ObservableField<java.lang.String> ViewModelLevelOfEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField2(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeInWork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField3(androidx.databinding.ObservableField<java.lang.String> ViewModelWorkSector, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField4(androidx.databinding.ObservableField<java.lang.String> ViewModelRetirement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives only the job-title view, because that value is shown without going through
     * the formatter.
     */
    private boolean onChangeViewModelField5(androidx.databinding.ObservableField<java.lang.String> ViewModelJobTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty mask and zeroes it under the lock. A change arriving while views are
     * being updated then sets fresh bits and gets its own later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. A value whose read is skipped stays null, but the view update
        // guarded by the same mask is skipped too, so null reaches a view only when its read ran.
        java.lang.String formatterFormatLevelOfAffluenceViewModelLevelOfAffluenceGet = null;
        com.cynoza.soulmates.app.you.ProfileFormatter formatter = this.presenter;
        java.lang.String formatterFormatWorkSectorViewModelWorkSectorGet = null;
        java.lang.String formatterFormatTimeAtWorkViewModelTimeInWorkGet = null;
        com.cynoza.soulmates.app.you.info.education.EducationViewModel educationViewModel = this.educationViewModel;
        java.lang.String educationViewModelJobTitleFieldGet = null;
        java.lang.String formatterFormatRetirementViewModelRetirementGet = null;
        java.lang.String formatterFormatLevelOfEducationViewModelLevelOfEducationGet = null;

        // 0x3bf is every bit except 0x40, the listener, which no displayed value depends on.
        if ((dirtyFlags & 0x3bfL) != 0) {


            // 0x381 is the affluence field (0x1), formatter (0x80), view model (0x100) and full
            // rebind (0x200). For example, a new formatter alone gives 0x80 & 0x381 != 0, so
            // affluence is reformatted even though its field did not change.
            if ((dirtyFlags & 0x381L) != 0) {
                    // read viewModel.levelOfAffluence
                    androidx.databinding.ObservableField<java.lang.String> educationViewModelLevelOfAffluenceField = educationViewModel != null ? educationViewModel.getLevelOfAffluenceField() : null;
                    // Registering under id 0 makes later changes to this field arrive as
                    // onFieldChange(0, ...). With a null view model, null is registered, which
                    // drops any earlier registration for that id.
                    updateRegistration(0, educationViewModelLevelOfAffluenceField);
                    java.lang.String educationViewModelLevelOfAffluenceFieldGet = educationViewModelLevelOfAffluenceField != null ? educationViewModelLevelOfAffluenceField.get() : null;
                    // read formatter.textOrRatherNotSay(viewModel.levelOfAffluence)
                    if (formatter != null) {
                        // With a null formatter this text stays null, and that null is what
                        // setValueText receives for the third view.
                        formatterFormatLevelOfAffluenceViewModelLevelOfAffluenceGet = formatter.textOrRatherNotSay(educationViewModelLevelOfAffluenceFieldGet);
                    }
            }
            if ((dirtyFlags & 0x382L) != 0) {
                    // read viewModel.levelOfEducation
                    androidx.databinding.ObservableField<java.lang.String> educationViewModelLevelOfEducationField = educationViewModel != null ? educationViewModel.getLevelOfEducationField() : null;
                    updateRegistration(1, educationViewModelLevelOfEducationField);
                    java.lang.String educationViewModelLevelOfEducationFieldGet = educationViewModelLevelOfEducationField != null ? educationViewModelLevelOfEducationField.get() : null;
                    // read formatter.textOrRatherNotSay(viewModel.levelOfEducation)
                    if (formatter != null) {
                        formatterFormatLevelOfEducationViewModelLevelOfEducationGet = formatter.textOrRatherNotSay(educationViewModelLevelOfEducationFieldGet);
                    }
            }
            if ((dirtyFlags & 0x384L) != 0) {
                    // read viewModel.timeInWork
                    androidx.databinding.ObservableField<java.lang.String> educationViewModelTimeInWorkField = educationViewModel != null ? educationViewModel.getTimeInWorkField() : null;
                    updateRegistration(2, educationViewModelTimeInWorkField);
                    java.lang.String educationViewModelTimeInWorkFieldGet = educationViewModelTimeInWorkField != null ? educationViewModelTimeInWorkField.get() : null;
                    // read formatter.textOrRatherNotSay(viewModel.timeInWork)
                    if (formatter != null) {
                        formatterFormatTimeAtWorkViewModelTimeInWorkGet = formatter.textOrRatherNotSay(educationViewModelTimeInWorkFieldGet);
                    }
            }
            if ((dirtyFlags & 0x388L) != 0) {
                    // read viewModel.workSector
                    androidx.databinding.ObservableField<java.lang.String> educationViewModelWorkSectorField = educationViewModel != null ? educationViewModel.getWorkSectorField() : null;
                    updateRegistration(3, educationViewModelWorkSectorField);
                    java.lang.String educationViewModelWorkSectorFieldGet = educationViewModelWorkSectorField != null ? educationViewModelWorkSectorField.get() : null;
                    // read formatter.textOrRatherNotSay(viewModel.workSector)
                    if (formatter != null) {
                        formatterFormatWorkSectorViewModelWorkSectorGet = formatter.textOrRatherNotSay(educationViewModelWorkSectorFieldGet);
                    }
            }
            if ((dirtyFlags & 0x390L) != 0) {
                    // read viewModel.retirement
                    androidx.databinding.ObservableField<java.lang.String> educationViewModelRetirementField = educationViewModel != null ? educationViewModel.getRetirementField() : null;
                    updateRegistration(4, educationViewModelRetirementField);
                    java.lang.String educationViewModelRetirementFieldGet = educationViewModelRetirementField != null ? educationViewModelRetirementField.get() : null;
                    // read formatter.textOrRatherNotSay(viewModel.retirement)
                    if (formatter != null) {
                        formatterFormatRetirementViewModelRetirementGet = formatter.textOrRatherNotSay(educationViewModelRetirementFieldGet);
                    }
            }
            // 0x320 leaves out 0x80 because the job title is not formatted, so formatter changes
            // never touch the sixth view.
            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.jobTitle, shown without formatting
                    androidx.databinding.ObservableField<java.lang.String> educationViewModelJobTitleField = educationViewModel != null ? educationViewModel.getJobTitleField() : null;
                    updateRegistration(5, educationViewModelJobTitleField);
                    if (educationViewModelJobTitleField != null) {
                        educationViewModelJobTitleFieldGet = educationViewModelJobTitleField.get();
                    }
            }
        }
        // Only invalidateAll sets 0x200, so the listeners are attached once per full rebind, not
        // on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.firstValueView.setOnClickListener(mCallback1);
            this.secondValueView.setOnClickListener(mCallback2);
            this.thirdValueView.setOnClickListener(mCallback3);
            this.fourthValueView.setOnClickListener(mCallback4);
            this.fifthValueView.setOnClickListener(mCallback5);
            // Hooks the inverse listener so edits in the sixth view flow into the job-title field.
            LabelValueViewKt.bindTextChanges(this.sixthValueView, valueInverseListener);
        }
        // Each view is refreshed under the same mask used to read its value above, so it only
        // receives a value recomputed in this pass.
        if ((dirtyFlags & 0x382L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.firstValueView, formatterFormatLevelOfEducationViewModelLevelOfEducationGet);
        }
        if ((dirtyFlags & 0x384L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.secondValueView, formatterFormatTimeAtWorkViewModelTimeInWorkGet);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.thirdValueView, formatterFormatLevelOfAffluenceViewModelLevelOfAffluenceGet);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.fourthValueView, formatterFormatWorkSectorViewModelWorkSectorGet);
        }
        if ((dirtyFlags & 0x390L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.fifthValueView, formatterFormatRetirementViewModelRetirementGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.cynoza.soulmates.base.ui.LabelValueViewKt.setValueText(this.sixthValueView, educationViewModelJobTitleFieldGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Looks up the listener and view model at click time. A click before both are set, or
        // while the relevant field is null, does nothing; otherwise the field's current value,
        // possibly null, goes to the matching listener method.
        switch(sourceId) {
            // Id 1 belongs to firstValueView (education level); ids 2 to 5 follow the view order:
            // time at work, affluence, work sector and retirement.
            case 1: {
                // EducationViewModel
                com.cynoza.soulmates.app.you.info.education.EducationViewModel educationViewModel = this.educationViewModel;
                // field value
                java.lang.String viewModelRegionOfResidenceViewModelRegionOfResidenceGet = null;
                // listener
                com.cynoza.soulmates.app.you.info.education.EducationSelections educationListener = this.educationListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // EducationViewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull = (educationListener) != (null);
                if (listenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull_1 = (educationViewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        androidx.databinding.ObservableField<java.lang.String> educationViewModelField = educationViewModel.getLevelOfEducationField();
                        if (educationViewModelField != null) {
                            viewModelRegionOfResidenceViewModelRegionOfResidenceGet = educationViewModelField.get();

                            educationListener.selectEducationLevel(viewModelRegionOfResidenceViewModelRegionOfResidenceGet);
                        }
                    }
                }
                break;
            }
            case 2: {
                // EducationViewModel
                com.cynoza.soulmates.app.you.info.education.EducationViewModel educationViewModel = this.educationViewModel;
                // field value
                java.lang.String viewModelRegionOfResidenceViewModelRegionOfResidenceGet = null;
                // listener
                com.cynoza.soulmates.app.you.info.education.EducationSelections educationListener = this.educationListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // EducationViewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull = (educationListener) != (null);
                if (listenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull_1 = (educationViewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        androidx.databinding.ObservableField<java.lang.String> educationViewModelField = educationViewModel.getTimeInWorkField();
                        if (educationViewModelField != null) {
                            viewModelRegionOfResidenceViewModelRegionOfResidenceGet = educationViewModelField.get();

                            educationListener.selectTimeAtWork(viewModelRegionOfResidenceViewModelRegionOfResidenceGet);
                        }
                    }
                }
                break;
            }
            case 3: {
                // EducationViewModel
                com.cynoza.soulmates.app.you.info.education.EducationViewModel educationViewModel = this.educationViewModel;
                // field value
                java.lang.String viewModelRegionOfResidenceViewModelRegionOfResidenceGet = null;
                // listener
                com.cynoza.soulmates.app.you.info.education.EducationSelections educationListener = this.educationListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // EducationViewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull = (educationListener) != (null);
                if (listenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull_1 = (educationViewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        androidx.databinding.ObservableField<java.lang.String> educationViewModelField = educationViewModel.getLevelOfAffluenceField();
                        if (educationViewModelField != null) {
                            viewModelRegionOfResidenceViewModelRegionOfResidenceGet = educationViewModelField.get();

                            educationListener.selectAffluence(viewModelRegionOfResidenceViewModelRegionOfResidenceGet);
                        }
                    }
                }
                break;
            }
            case 4: {
                // EducationViewModel
                com.cynoza.soulmates.app.you.info.education.EducationViewModel educationViewModel = this.educationViewModel;
                // field value
                java.lang.String viewModelRegionOfResidenceViewModelRegionOfResidenceGet = null;
                // listener
                com.cynoza.soulmates.app.you.info.education.EducationSelections educationListener = this.educationListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // EducationViewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull = (educationListener) != (null);
                if (listenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull_1 = (educationViewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        androidx.databinding.ObservableField<java.lang.String> educationViewModelField = educationViewModel.getWorkSectorField();
                        if (educationViewModelField != null) {
                            viewModelRegionOfResidenceViewModelRegionOfResidenceGet = educationViewModelField.get();

                            educationListener.selectWorkSector(viewModelRegionOfResidenceViewModelRegionOfResidenceGet);
                        }
                    }
                }
                break;
            }
            case 5: {
                // EducationViewModel
                com.cynoza.soulmates.app.you.info.education.EducationViewModel educationViewModel = this.educationViewModel;
                // field value
                java.lang.String viewModelRegionOfResidenceViewModelRegionOfResidenceGet = null;
                // listener
                com.cynoza.soulmates.app.you.info.education.EducationSelections educationListener = this.educationListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // EducationViewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;

                listenerJavaLangObjectNull = (educationListener) != (null);
                if (listenerJavaLangObjectNull) {
                    viewModelJavaLangObjectNull_1 = (educationViewModel) != (null);
                    if (viewModelJavaLangObjectNull_1) {
                        androidx.databinding.ObservableField<java.lang.String> educationViewModelField = educationViewModel.getRetirementField();
                        if (educationViewModelField != null) {
                            viewModelRegionOfResidenceViewModelRegionOfResidenceGet = educationViewModelField.get();

                            educationListener.selectRetirement(viewModelRegionOfResidenceViewModelRegionOfResidenceGet);
                        }
                    }
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback5;
    /**
     * The callbacks are final because they are created once in the constructor; executeBindings
     * reattaches these same instances after each full invalidation.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
}

/*
 * Binds a profile-details screen of eleven LabelValueView rows to a YourDetailsViewModel: each row
 * shows one of the model's observable fields, turned into text by a ProfileFormatter, and a tap on
 * a row passes that field's current value to a DetailsPicker. Setters and field-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits, then recomputes and writes just the rows whose mask matches. Each observed field has a
 * local id 0-10 with a matching bit 0x1-0x400, kept in step across updateRegistration,
 * onFieldChange and the on...Changed methods, while taps reach handleClick through ClickCallback
 * ids 1-11.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickCallback;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.details.DetailsPicker;
import com.cynoza.soulmates.app.you.info.details.YourDetailsViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.LabelValueView;
import com.cynoza.soulmates.base.ui.LabelValueViewKt;

import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own click handler, so every ClickCallback built in the constructor routes back into
 * handleClick with its id.
 */
public class InfoDetailsBindingImpl extends InfoDetailsBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings finds every view within this one layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; the toolbar is placed at index 12 of the
     * 13-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.cynoza.soulmates.R.id.toolbar, 12);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Holds bindings[10]; it shows the haveChildren text and is wired to callback 10.
     */
    private final LabelValueView firstValueView;
    /**
     * Holds bindings[11]; it shows wantChildren and is wired to callback 11.
     */
    private final LabelValueView secondValueView;
    /**
     * Holds bindings[3]; it shows height and is wired to callback 3.
     */
    private final LabelValueView thirdValueView;
    /**
     * bindings[4], hair colour, callback 4; the views after it follow the same pattern through
     * bindings[9], relationship sought, callback 9.
     */
    private final LabelValueView fourthValueView;
    private final LabelValueView fifthValueView;
    private final LabelValueView sixthValueView;
    private final LabelValueView seventhValueView;
    private final LabelValueView eighthValueView;
    private final LabelValueView ninthValueView;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * One listener per tappable row, created once in the constructor and attached only on a pass
     * where bit 0x4000 is set.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback5;
    // bits 0x1-0x400: observed fields, 0x800: formatter, 0x1000: handler,
    // 0x2000: view model, 0x4000: click listeners
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills 13 slots: index 0 is the root LinearLayout, 1 to 11 are
     * the rows and 12 is the toolbar.
     */
    public InfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InfoDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed up is the number of observed fields, which must match local ids 0-10 used
        // with updateRegistration in executeBindings.
        super(bindingComponent, root, 11
                , (LabelValueView) bindings[1]
                , (LabelValueView) bindings[2]
                , (CenteredToolbar) bindings[12]
        );
        // After mapBindings has located each view, its tag is reset to null.
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstValueView = (LabelValueView) bindings[10];
        this.firstValueView.setTag(null);
        this.secondValueView = (LabelValueView) bindings[11];
        this.secondValueView.setTag(null);
        this.thirdValueView = (LabelValueView) bindings[3];
        this.thirdValueView.setTag(null);
        this.fourthValueView = (LabelValueView) bindings[4];
        this.fourthValueView.setTag(null);
        this.fifthValueView = (LabelValueView) bindings[5];
        this.fifthValueView.setTag(null);
        this.sixthValueView = (LabelValueView) bindings[6];
        this.sixthValueView.setTag(null);
        this.seventhValueView = (LabelValueView) bindings[7];
        this.seventhValueView.setTag(null);
        this.eighthValueView = (LabelValueView) bindings[8];
        this.eighthValueView.setTag(null);
        this.ninthValueView = (LabelValueView) bindings[9];
        this.ninthValueView.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 11);
        // The id given to each ClickCallback is the case in handleClick that handles it. Each id must
        // stay paired with the row that shows the same field: for example, firstValueView shows
        // haveChildren and gets id 10.
        mCallback6 = new ClickCallback(this, 6);
        mCallback2 = new ClickCallback(this, 2);
        mCallback8 = new ClickCallback(this, 8);
        mCallback7 = new ClickCallback(this, 7);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 9);
        mCallback4 = new ClickCallback(this, 4);
        mCallback10 = new ClickCallback(this, 10);
        mCallback5 = new ClickCallback(this, 5);
        // Runs after every listener is built so the first pass attaches them all; it replaces the
        // initial -1 flags with 0x4000, which makes that first pass compute and write every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 alone is enough, because the outer 0x6fff test and
            // every row mask (0x6801 through 0x6c00) include it.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including 0x1000 from setDetailsHandler, which executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; a true return
        // tells the base class a rebind is needed, and ids outside 0-10 return false.
        switch (localFieldId) {
            case 0:
                return onFirstStringChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondStringChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onThirdStringChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onListChanged((ObservableField<ArrayList<String>>) object, fieldId);
            case 4:
                return onFourthStringChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onFifthStringChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onSixthStringChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onSeventhStringChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onEighthStringChanged((ObservableField<String>) object, fieldId);
            case 9:
                return onIntegerChanged((ObservableField<Integer>) object, fieldId);
            case 10:
                return onDateChanged((ObservableField<Date>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setFormatter(ProfileFormatter formatter) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // formatter; bit 0x800 is in every row mask, so all eleven rows are recomputed.
        this.formatter = formatter;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDetailsHandler(DetailsPicker detailsHandler) {
        // Bit 0x1000 is in no mask in executeBindings, so no row is rewritten; handleClick reads
        // detailsHandler at tap time, so the new handler takes effect on the next click.
        this.detailsHandler = detailsHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDetailsViewModel(YourDetailsViewModel detailsViewModel) {
        // Bit 0x2000 is in every row mask, so a new view model makes each row re-read its field
        // and re-register on the new observable.
        this.detailsViewModel = detailsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock, so a change arriving during the bind sets
        // fresh bits for another pass instead of being wiped here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each display value stays null when the formatter is null; when its row is not dirty it
        // also stays null but is then never written.
        String genderToDisplay = null;
        String eyeColorToDisplay = null;
        String haveChildrenToDisplay = null;
        String relationshipSoughtToDisplay = null;
        String bodyTypeToDisplay = null;
        String wantChildrenToDisplay = null;
        String hairColorToDisplay = null;
        String starSignToDisplay = null;
        String relationshipStatusToDisplay = null;
        String heightToDisplay = null;
        String birthDateToDisplay = null;
        // Read once into locals so a single pass uses one formatter and one view model even if a
        // setter runs meanwhile.
        ProfileFormatter formatter = this.formatter;
        YourDetailsViewModel detailsViewModel = this.detailsViewModel;
        // 0x6fff is every bit except 0x1000, so flags holding only 0x1000 skip all field reads.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Example: a new gender value makes onFirstStringChanged set 0x1; since 0x1 is in no
            // other mask, only this block and the secondRow write below run.
            if ((dirtyFlags & 0x6801L) != 0) {
                ObservableField<String> detailsViewModelGender = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.gender
                    detailsViewModelGender = detailsViewModel.getGender();
                }
                // Points local id 0 at the current gender observable, or clears it when that is
                // null, so a later set on it reaches onFieldChange case 0; this runs even with no
                // formatter.
                updateRegistration(0, detailsViewModelGender);
                // read detailsViewModel.gender.get()
                String detailsViewModelGenderGet = (detailsViewModelGender != null) ? detailsViewModelGender.get() : null;

                // With no formatter the row receives null rather than the raw value.
                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.gender.get())
                    genderToDisplay = formatter.textOrRatherNotSay(detailsViewModelGenderGet);
                }
            }
            if ((dirtyFlags & 0x6802L) != 0) {
                ObservableField<String> detailsViewModelEyeColor = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.eyeColor
                    detailsViewModelEyeColor = detailsViewModel.getEyeColor();
                }
                updateRegistration(1, detailsViewModelEyeColor);
                // read detailsViewModel.eyeColor.get()
                String detailsViewModelEyeColorGet = (detailsViewModelEyeColor != null) ? detailsViewModelEyeColor.get() : null;
                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.eyeColor.get())
                    eyeColorToDisplay = formatter.textOrRatherNotSay(detailsViewModelEyeColorGet);
                }
            }
            if ((dirtyFlags & 0x6804L) != 0) {
                ObservableField<String> detailsViewModelHaveChildren = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.haveChildren
                    detailsViewModelHaveChildren = detailsViewModel.getHaveChildren();
                }
                updateRegistration(2, detailsViewModelHaveChildren);
                // read detailsViewModel.haveChildren.get()
                String detailsViewModelHaveChildrenGet = (detailsViewModelHaveChildren != null) ? detailsViewModelHaveChildren.get() : null;

                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.haveChildren.get())
                    haveChildrenToDisplay = formatter.textOrRatherNotSay(detailsViewModelHaveChildrenGet);
                }
            }
            if ((dirtyFlags & 0x6808L) != 0) {
                ObservableField<ArrayList<String>> detailsViewModelRelationshipSought = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.relationshipSought
                    detailsViewModelRelationshipSought = detailsViewModel.getRelationshipSought();
                }
                updateRegistration(3, detailsViewModelRelationshipSought);
                // read detailsViewModel.relationshipSought.get()
                ArrayList<String> detailsViewModelRelationshipSoughtGet = (detailsViewModelRelationshipSought != null) ? detailsViewModelRelationshipSought.get() : null;

                // The list field goes through formatStringList rather than textOrRatherNotSay.
                if (formatter != null) {
                    // read formatter.formatStringList(detailsViewModel.relationshipSought.get())
                    relationshipSoughtToDisplay = formatter.formatStringList(detailsViewModelRelationshipSoughtGet);
                }
            }
            if ((dirtyFlags & 0x6810L) != 0) {
                ObservableField<String> detailsViewModelBodyType = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.bodyType
                    detailsViewModelBodyType = detailsViewModel.getBodyType();
                }
                updateRegistration(4, detailsViewModelBodyType);
                // read detailsViewModel.bodyType.get()
                String detailsViewModelBodyTypeGet = (detailsViewModelBodyType != null) ? detailsViewModelBodyType.get() : null;
                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.bodyType.get())
                    bodyTypeToDisplay = formatter.textOrRatherNotSay(detailsViewModelBodyTypeGet);
                }
            }

            if ((dirtyFlags & 0x6820L) != 0) {
                ObservableField<String> detailsViewModelWantChildren = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.wantChildren
                    detailsViewModelWantChildren = detailsViewModel.getWantChildren();
                }
                updateRegistration(5, detailsViewModelWantChildren);
                // read detailsViewModel.wantChildren.get()
                String detailsViewModelWantChildrenGet = (detailsViewModelWantChildren != null) ? detailsViewModelWantChildren.get() : null;
                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.wantChildren.get())
                    wantChildrenToDisplay = formatter.textOrRatherNotSay(detailsViewModelWantChildrenGet);
                }
            }
            if ((dirtyFlags & 0x6840L) != 0) {
                ObservableField<String> detailsViewModelHairColor = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.hairColor
                    detailsViewModelHairColor = detailsViewModel.getHairColor();
                }
                updateRegistration(6, detailsViewModelHairColor);
                // read detailsViewModel.hairColor.get()
                String detailsViewModelHairColorGet = (detailsViewModelHairColor != null) ? detailsViewModelHairColor.get() : null;

                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.hairColor.get())
                    hairColorToDisplay = formatter.textOrRatherNotSay(detailsViewModelHairColorGet);
                }
            }
            if ((dirtyFlags & 0x6880L) != 0) {
                ObservableField<String> detailsViewModelStarSign = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.starSign
                    detailsViewModelStarSign = detailsViewModel.getStarSign();
                }
                updateRegistration(7, detailsViewModelStarSign);
                // read detailsViewModel.starSign.get()
                String detailsViewModelStarSignGet = (detailsViewModelStarSign != null) ? detailsViewModelStarSign.get() : null;
                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.starSign.get())
                    starSignToDisplay = formatter.textOrRatherNotSay(detailsViewModelStarSignGet);
                }
            }
            if ((dirtyFlags & 0x6900L) != 0) {
                ObservableField<String> detailsViewModelRelationshipStatus = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.relationshipStatus
                    detailsViewModelRelationshipStatus = detailsViewModel.getRelationshipStatus();
                }
                updateRegistration(8, detailsViewModelRelationshipStatus);
                // read detailsViewModel.relationshipStatus.get()
                String detailsViewModelRelationshipStatusGet = (detailsViewModelRelationshipStatus != null) ? detailsViewModelRelationshipStatus.get() : null;
                if (formatter != null) {
                    // read formatter.textOrRatherNotSay(detailsViewModel.relationshipStatus.get())
                    relationshipStatusToDisplay = formatter.textOrRatherNotSay(detailsViewModelRelationshipStatusGet);
                }
            }


            if ((dirtyFlags & 0x6a00L) != 0) {
                ObservableField<Integer> detailsViewModelHeight = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.height
                    detailsViewModelHeight = detailsViewModel.getHeight();
                }
                updateRegistration(9, detailsViewModelHeight);
                // read detailsViewModel.height.get()
                Integer detailsViewModelHeightGet = (detailsViewModelHeight != null) ? detailsViewModelHeight.get() : null;
                // Height is an Integer that is null when there is no view model or field, and it
                // is passed to formatHeight as is.
                if (formatter != null) {
                    // read formatter.formatHeight(detailsViewModel.height.get())
                    heightToDisplay = formatter.formatHeight(detailsViewModelHeightGet);
                }
            }
            if ((dirtyFlags & 0x6c00L) != 0) {
                ObservableField<Date> detailsViewModelBirthDate = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.birthDate
                    detailsViewModelBirthDate = detailsViewModel.getBirthDate();
                }
                // Local id 10 pairs with bit 0x400; with the 0x6800 bits that every row shares, it
                // forms mask 0x6c00.
                updateRegistration(10, detailsViewModelBirthDate);
                // read detailsViewModel.birthDate.get()
                Date date = (detailsViewModelBirthDate != null) ? detailsViewModelBirthDate.get() : null;
                if (formatter != null) {
                    // read formatter.formatDate(detailsViewModel.birthDate.get())
                    birthDateToDisplay = formatter.formatDate(date);
                }
            }
        }
        // The listeners are final, so they are attached only on a full invalidation rather than on
        // each field change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.firstRow.setOnClickListener(this.mCallback1);
            this.secondRow.setOnClickListener(this.mCallback2);
            this.firstValueView.setOnClickListener(this.mCallback10);
            this.secondValueView.setOnClickListener(this.mCallback11);
            this.thirdValueView.setOnClickListener(this.mCallback3);
            this.fourthValueView.setOnClickListener(this.mCallback4);
            this.fifthValueView.setOnClickListener(this.mCallback5);
            this.sixthValueView.setOnClickListener(this.mCallback6);
            this.seventhValueView.setOnClickListener(this.mCallback7);
            this.eighthValueView.setOnClickListener(this.mCallback8);
            this.ninthValueView.setOnClickListener(this.mCallback9);
        }
        // Each row write uses the same mask as the block that computed its text, so a row is only
        // written in a pass that also computed its value.
        if ((dirtyFlags & 0x6c00L) != 0) {
            // firstRow (bindings[1]) shows the birth date and secondRow (bindings[2]) shows
            // gender.
            LabelValueViewKt.setValueText(this.firstRow, birthDateToDisplay);
        }
        if ((dirtyFlags & 0x6801L) != 0) {
            LabelValueViewKt.setValueText(this.secondRow, genderToDisplay);
        }
        if ((dirtyFlags & 0x6804L) != 0) {
            // The order of these writes follows no view order; what matters is that each mask
            // matches its field's block above.
            LabelValueViewKt.setValueText(this.firstValueView, haveChildrenToDisplay);
        }
        if ((dirtyFlags & 0x6820L) != 0) {
            LabelValueViewKt.setValueText(this.secondValueView, wantChildrenToDisplay);
        }
        if ((dirtyFlags & 0x6a00L) != 0) {
            LabelValueViewKt.setValueText(this.thirdValueView, heightToDisplay);
        }
        if ((dirtyFlags & 0x6840L) != 0) {
            LabelValueViewKt.setValueText(this.fourthValueView, hairColorToDisplay);
        }
        if ((dirtyFlags & 0x6802L) != 0) {
            LabelValueViewKt.setValueText(this.fifthValueView, eyeColorToDisplay);
        }
        if ((dirtyFlags & 0x6810L) != 0) {
            LabelValueViewKt.setValueText(this.sixthValueView, bodyTypeToDisplay);
        }
        if ((dirtyFlags & 0x6880L) != 0) {
            LabelValueViewKt.setValueText(this.seventhValueView, starSignToDisplay);
        }
        if ((dirtyFlags & 0x6900L) != 0) {
            LabelValueViewKt.setValueText(this.eighthValueView, relationshipStatusToDisplay);
        }
        if ((dirtyFlags & 0x6808L) != 0) {
            LabelValueViewKt.setValueText(this.ninthValueView, relationshipSoughtToDisplay);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        DetailsPicker detailsHandler = this.detailsHandler;
        YourDetailsViewModel detailsViewModel = this.detailsViewModel;

        // sourceId is the id given to the ClickCallback. Each case reads the same field its row
        // shows and passes the current value, possibly null, to the matching picker. Nothing
        // happens if the handler, view model or field is null, or for ids outside 1-11.
        switch (sourceId) {
            case 1: {
                if (detailsHandler != null && detailsViewModel != null) {
                    // Reads the field at tap time rather than the formatted text, so the picker
                    // opens on the model's raw value.
                    ObservableField<Date> viewModelBirthDate = detailsViewModel.getBirthDate();
                    if (viewModelBirthDate != null) {
                        detailsHandler.showDatePicker(viewModelBirthDate.get());
                    }
                }
                break;
            }
            case 2: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelGender = detailsViewModel.getGender();
                    if (viewModelGender != null) {
                        detailsHandler.showGenderSelector(viewModelGender.get());
                    }
                }
                break;
            }
            case 3: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<Integer> viewModelHeight = detailsViewModel.getHeight();
                    if (viewModelHeight != null) {
                        detailsHandler.showHeightPicker(viewModelHeight.get());
                    }
                }
                break;
            }
            case 4: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelHairColor = detailsViewModel.getHairColor();
                    if (viewModelHairColor != null) {
                        detailsHandler.showHairColorSelector(viewModelHairColor.get());
                    }
                }
                break;
            }
            case 5: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelEyeColor = detailsViewModel.getEyeColor();
                    if (viewModelEyeColor != null) {
                        detailsHandler.showEyeColorSelector(viewModelEyeColor.get());
                    }
                }
                break;
            }
            case 6: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelBodyType = detailsViewModel.getBodyType();
                    if (viewModelBodyType != null) {
                        detailsHandler.showBodyTypeSelector(viewModelBodyType.get());
                    }
                }
                break;
            }
            case 7: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelStarSign = detailsViewModel.getStarSign();
                    if (viewModelStarSign != null) {
                        detailsHandler.showStarSignSelector(viewModelStarSign.get());
                    }
                }
                break;
            }
            case 8: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelRelationshipStatus = detailsViewModel.getRelationshipStatus();
                    if (viewModelRelationshipStatus != null) {
                        detailsHandler.showRelationshipStatusSelector(viewModelRelationshipStatus.get());
                    }
                }
                break;
            }
            case 9: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<ArrayList<String>> viewModelRelSought = detailsViewModel.getRelationshipSought();
                    if (viewModelRelSought != null) {
                        // Relationship sought is the only list field, so it opens a multi-selector
                        // with the whole list.
                        detailsHandler.showMultiSelector(viewModelRelSought.get());
                    }
                }
                break;
            }
            // Ids 10 and 11 are attached to firstValueView and secondValueView in executeBindings.
            case 10: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelHaveChildren = detailsViewModel.getHaveChildren();
                    if (viewModelHaveChildren != null) {
                        detailsHandler.showHaveChildrenSelector(viewModelHaveChildren.get());
                    }
                }
                break;
            }
            case 11: {
                if (detailsHandler != null && detailsViewModel != null) {
                    ObservableField<String> viewModelWantChildren = detailsViewModel.getWantChildren();
                    if (viewModelWantChildren != null) {
                        detailsHandler.showWantChildrenSelector(viewModelWantChildren.get());
                    }
                }
                break;
            }
        }
    }

    /**
     * Local id 1, eye colour, maps to bit 0x2. ObservableField reports a newly set value with
     * field id 0; any other id is ignored and returns false.
     */
    private boolean onSecondStringChanged(ObservableField<String> detailsViewModelEyeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0, gender, maps to bit 0x1.
     */
    private boolean onFirstStringChanged(ObservableField<String> detailsViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2, have children, maps to bit 0x4.
     */
    private boolean onThirdStringChanged(ObservableField<String> detailsViewModelHaveChildren, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 maps to bit 0x8; only a new value set on the field is reported, and changes made
     * inside the list set no bit.
     */
    private boolean onListChanged(ObservableField<ArrayList<String>> detailsViewModelRelationshipSought, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4, body type, maps to bit 0x10.
     */
    private boolean onFourthStringChanged(ObservableField<String> detailsViewModelBodyType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5, want children, maps to bit 0x20.
     */
    private boolean onFifthStringChanged(ObservableField<String> detailsViewModelWantChildren, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6, hair colour, maps to bit 0x40.
     */
    private boolean onSixthStringChanged(ObservableField<String> detailsViewModelHairColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7, star sign, maps to bit 0x80.
     */
    private boolean onSeventhStringChanged(ObservableField<String> detailsViewModelStarSign, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8, relationship status, maps to bit 0x100.
     */
    private boolean onEighthStringChanged(ObservableField<String> detailsViewModelRelationshipStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9, height, maps to bit 0x200.
     */
    private boolean onIntegerChanged(ObservableField<Integer> detailsViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10, birth date, maps to bit 0x400, the highest observed-field bit.
     */
    private boolean onDateChanged(ObservableField<Date> detailsViewModelBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
}

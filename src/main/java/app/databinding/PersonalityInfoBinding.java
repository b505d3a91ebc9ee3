/*
 * Binds a layout of eight LabelValueView rows to a YourPersonalityViewModel's eight
 * ObservableFields. Each value is formatted through a ProfileFormatter before it is shown, and row
 * clicks become calls on a PersonalitySelectionDelegate. The three setters and the eight field
 * observers only OR bits into dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object's lock, re-reads and formats only the fields whose masks match, then
 * writes the matching rows. Row click listeners are attached only on a full rebind, and
 * handleClick reads personalityItem and the view model at click time, doing nothing if either is
 * missing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.ui.CenteredToolbar;
import com.cynoza.soulmates.base.ui.LabelValueView;
import com.cynoza.soulmates.base.ui.LabelValueViewKt;

import java.util.ArrayList;

public class PersonalityInfoBinding extends PersonalityBinding implements app.generated.callback.ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is located by resource id; it lands in slot 9 of the bindings array,
        // after the root and the eight rows, which are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cynoza.soulmates.R.id.toolbar, 9);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * The eight row fields hold slots 1 to 8 of the bindings array; each row's text and click
     * listener are set only in executeBindings.
     */
    private final LabelValueView firstValueView;
    private final LabelValueView secondValueView;
    private final LabelValueView thirdValueView;
    private final LabelValueView fourthValueView;
    private final LabelValueView fifthValueView;
    private final LabelValueView sixthValueView;
    private final LabelValueView seventhValueView;
    private final LabelValueView eighthValueView;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    /**
     * Bits 0x1 to 0x80 mark a change in one observed field, in slot order: placeToLive,
     * senseOfHumour, ruler, freeTime, happyLife, party, partnerQualities, paceOfLife. Then 0x100
     * means personalityItem set, 0x200 commonViewModel set, 0x400 personalityViewModel set and
     * 0x800 full rebind. It starts at -1, but the constructor's invalidateAll overwrites it with
     * 0x800, and every access is under synchronized(this).
     */
    private long dirtyFlags = -1;
    public PersonalityInfoBinding(DataBindingComponent component, View root) {
        // 10 slots: 0 is the root LinearLayout, 1 to 8 are the value rows, and 9 is the toolbar
        // placed there by sViewsWithIds.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalityInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // 8 observed local fields, one per ObservableField registered in executeBindings; of the
        // views, only the toolbar goes to the superclass.
        super(component, root, 8, (CenteredToolbar) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's layout tag is cleared once the view has been captured from the bindings
        // array.
        this.rootLayout.setTag(null);
        this.firstValueView = (LabelValueView) bindings[1];
        this.firstValueView.setTag(null);
        this.secondValueView = (LabelValueView) bindings[2];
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
        setRootTag(root);
        // listeners
        mCallback7 = new app.generated.callback.ClickCallback(this, 7);
        mCallback5 = new app.generated.callback.ClickCallback(this, 5);
        mCallback2 = new app.generated.callback.ClickCallback(this, 2);
        mCallback8 = new app.generated.callback.ClickCallback(this, 8);
        mCallback6 = new app.generated.callback.ClickCallback(this, 6);
        mCallback4 = new app.generated.callback.ClickCallback(this, 4);
        mCallback3 = new app.generated.callback.ClickCallback(this, 3);
        mCallback1 = new app.generated.callback.ClickCallback(this, 1);
        // Queues the first full bind; rows show no model text until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask executeBindings tests (0xe01 to 0xe80 and 0x800), so this
                // one bit re-reads all eight fields, refreshes all eight rows and attaches all
                // click listeners.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, a field change or invalidateAll is still waiting for
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPersonalityItem(com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem) {
        // Bit 0x100 is in no mask of executeBindings, since 0x100 & 0xe00 is 0. personalityItem is
        // read only when a row is clicked, so the rebind requested here changes no view.
        this.personalityItem = PersonalityItem;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCommonViewModel(com.cynoza.soulmates.app.you.ProfileFormatter CommonViewModel) {
        // Bit 0x200 is in all eight row masks, so a new formatter reformats every row; the click
        // listeners are not re-attached because 0x200 & 0x800 is 0.
        this.commonViewModel = CommonViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPersonalityViewModel(com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel PersonalityViewModel) {
        // Bit 0x400 is likewise in all eight row masks, so every field is re-read from the new
        // model and every slot's observer is moved to the new model's field objects.
        this.personalityViewModel = PersonalityViewModel;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slots 0 to 5 and 7 hold String
        // fields, and slot 6 holds the ArrayList<String> field. The unchecked casts depend on this
        // order matching executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeObservable1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeObservable2((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeObservable3((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeObservable4((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeObservable5((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeObservable6((ObservableField<ArrayList<String>>) object, fieldId);
            case 7 :
                return onChangeObservable7((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable0(ObservableField<String> Observable, int fieldId) {
        // Slot 0 is placeToLive. Only fieldId 0, a change of the whole field, sets bit 0x1, which
        // matches only mask 0xe01 and so refreshes only seventhValueView; returning true asks for
        // a rebind, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable1(ObservableField<String> Observable, int fieldId) {
        // Slot 1 is senseOfHumour; bit 0x2 matches only mask 0xe02, so only firstValueView is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable2(ObservableField<String> Observable, int fieldId) {
        // Slot 2 is ruler; bit 0x4 matches only mask 0xe04, so only fourthValueView is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable3(ObservableField<String> Observable, int fieldId) {
        // Slot 3 is freeTime; bit 0x8 matches only mask 0xe08, so only sixthValueView is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable4(ObservableField<String> Observable, int fieldId) {
        // Slot 4 is happyLife; bit 0x10 matches only mask 0xe10, so only secondValueView is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable5(ObservableField<String> Observable, int fieldId) {
        // Slot 5 is party; bit 0x20 matches only mask 0xe20, so only fifthValueView is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable6(ObservableField<ArrayList<String>> Observable, int fieldId) {
        // Slot 6 is partnerQualities, the list field; bit 0x40 matches only mask 0xe40, so only
        // eighthValueView is reformatted.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable7(ObservableField<String> Observable, int fieldId) {
        // Slot 7 is paceOfLife; bit 0x80 matches only mask 0xe80, so only thirdValueView is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being lost; both view-model fields are
        // then read once into locals.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // commonViewModel
        com.cynoza.soulmates.app.you.ProfileFormatter commonViewModel = this.commonViewModel;
        // personalityViewModel
        com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;
        // personalityViewModel.senseOfHumour
        ObservableField<String> personalityViewModelSenseOfHumour = null;
        // personalityViewModel.senseOfHumour.get()
        String personalityViewModelSenseOfHumourGet = null;
        // commonViewModel.textOrRatherNotSay(senseOfHumourGet)
        String commonViewModelTextOrRatherNotSaySenseOfHumourGet = null;
        // personalityViewModel.happyLife
        ObservableField<String> personalityViewModelHappyLife = null;
        // personalityViewModel.happyLife.get()
        String personalityViewModelHappyLifeGet = null;
        // commonViewModel.textOrRatherNotSay(happyLifeGet)
        String commonViewModelTextOrRatherNotSayHappyLifeGet = null;
        // personalityViewModel.party
        ObservableField<String> personalityViewModelParty = null;
        // personalityViewModel.party.get()
        String personalityViewModelPartyGet = null;
        // commonViewModel.textOrRatherNotSay(partyGet)
        String commonViewModelTextOrRatherNotSayPartyGet = null;
        // personalityViewModel.ruler
        ObservableField<String> personalityViewModelRuler = null;
        // personalityViewModel.ruler.get()
        String personalityViewModelRulerGet = null;
        // commonViewModel.textOrRatherNotSay(rulerGet)
        String commonViewModelTextOrRatherNotSayRulerGet = null;
        // personalityViewModel.paceOfLife
        ObservableField<String> personalityViewModelPaceOfLife = null;
        // personalityViewModel.paceOfLife.get()
        String personalityViewModelPaceOfLifeGet = null;
        // commonViewModel.textOrRatherNotSay(paceOfLifeGet)
        String commonViewModelTextOrRatherNotSayPaceOfLifeGet = null;
        // personalityViewModel.partnerQualities
        ObservableField<ArrayList<String>> personalityViewModelPartnerQualities = null;
        // personalityViewModel.partnerQualities.get()
        ArrayList<String> personalityViewModelPartnerQualitiesGet = null;
        // commonViewModel.formatStringList(partnerQualitiesGet)
        String commonViewModelFormatStringListPartnerQualitiesGet = null;
        // personalityViewModel.freeTime
        ObservableField<String> personalityViewModelFreeTime = null;
        // personalityViewModel.freeTime.get()
        String personalityViewModelFreeTimeGet = null;
        // commonViewModel.textOrRatherNotSay(freeTimeGet)
        String commonViewModelTextOrRatherNotSayFreeTimeGet = null;
        // personalityViewModel.placeToLive
        ObservableField<String> personalityViewModelPlaceToLive = null;
        // personalityViewModel.placeToLive.get()
        String personalityViewModelPlaceToLiveGet = null;
        // commonViewModel.textOrRatherNotSay(placeToLiveGet)
        String commonViewModelTextOrRatherNotSayPlaceToLiveGet = null;

        // Mask 0xe01 is full rebind 0x800, personalityViewModel 0x400, commonViewModel 0x200 and
        // placeToLive's own bit 0x1. For example, flags 0x1 match here (0x1 & 0xe01 = 0x1) but
        // give 0 against 0xe02 through 0xe80, so only this field and seventhValueView are redone.
        if ((dirtyFlags & 0xe01l) != 0) {



                // With no view model the field local stays null, so updateRegistration below drops
                // any old observer on slot 0 and get() is skipped.
                if (personalityViewModel != null) {
                    // read personalityViewModel.placeToLive
                    personalityViewModelPlaceToLive = personalityViewModel.getPlaceToLive();
                }
                // Re-registering on each matching pass keeps slot 0 observing whichever
                // placeToLive object the current model returns; its later changes reach
                // onChangeObservable0.
                updateRegistration(0, personalityViewModelPlaceToLive);


                if (personalityViewModelPlaceToLive != null) {
                    // read personalityViewModel.placeToLive.get()
                    personalityViewModelPlaceToLiveGet = personalityViewModelPlaceToLive.get();
                }
                if ((dirtyFlags & 0xe01l) != 0) {
                    // Without a formatter the formatted text stays null and setValueText receives
                    // null, even when the raw value is present; with a formatter, a null raw value
                    // is still passed to textOrRatherNotSay.
                    if (commonViewModel != null) {
                        // read commonViewModel.textOrRatherNotSay(placeToLiveGet)
                        commonViewModelTextOrRatherNotSayPlaceToLiveGet = commonViewModel.textOrRatherNotSay(personalityViewModelPlaceToLiveGet);
                    }
                }
        }
        // Mask 0xe02 pairs senseOfHumour's bit 0x2 with the three shared bits 0x800, 0x400 and
        // 0x200; the formatted result goes to firstValueView.
        if ((dirtyFlags & 0xe02l) != 0) {



                if (personalityViewModel != null) {
                    // read personalityViewModel.senseOfHumour
                    personalityViewModelSenseOfHumour = personalityViewModel.getSenseOfHumour();
                }
                // Slot 1 now follows the current senseOfHumour field, and its changes return as
                // bit 0x2.
                updateRegistration(1, personalityViewModelSenseOfHumour);


                if (personalityViewModelSenseOfHumour != null) {
                    // read personalityViewModel.senseOfHumour.get()
                    personalityViewModelSenseOfHumourGet = personalityViewModelSenseOfHumour.get();
                }
                if ((dirtyFlags & 0xe02l) != 0) {
                    if (commonViewModel != null) {
                        // read commonViewModel.textOrRatherNotSay(senseOfHumourGet)
                        commonViewModelTextOrRatherNotSaySenseOfHumourGet = commonViewModel.textOrRatherNotSay(personalityViewModelSenseOfHumourGet);
                    }
                }
        }
        // Mask 0xe04 covers ruler (bit 0x4) plus the shared bits; the formatted result goes to
        // fourthValueView.
        if ((dirtyFlags & 0xe04l) != 0) {



                if (personalityViewModel != null) {
                    // read personalityViewModel.ruler
                    personalityViewModelRuler = personalityViewModel.getRuler();
                }
                // Slot 2 now follows the current ruler field, and its changes return as bit 0x4.
                updateRegistration(2, personalityViewModelRuler);


                if (personalityViewModelRuler != null) {
                    // read personalityViewModel.ruler.get()
                    personalityViewModelRulerGet = personalityViewModelRuler.get();
                }
                if ((dirtyFlags & 0xe04l) != 0) {
                    if (commonViewModel != null) {
                        // read commonViewModel.textOrRatherNotSay(rulerGet)
                        commonViewModelTextOrRatherNotSayRulerGet = commonViewModel.textOrRatherNotSay(personalityViewModelRulerGet);
                    }
                }
        }
        // Mask 0xe08 covers freeTime (bit 0x8) plus the shared bits; the formatted result goes to
        // sixthValueView.
        if ((dirtyFlags & 0xe08l) != 0) {



                if (personalityViewModel != null) {
                    // read personalityViewModel.freeTime
                    personalityViewModelFreeTime = personalityViewModel.getFreeTime();
                }
                // Slot 3 now follows the current freeTime field, and its changes return as bit
                // 0x8.
                updateRegistration(3, personalityViewModelFreeTime);


                if (personalityViewModelFreeTime != null) {
                    // read personalityViewModel.freeTime.get()
                    personalityViewModelFreeTimeGet = personalityViewModelFreeTime.get();
                }
                if ((dirtyFlags & 0xe08l) != 0) {
                    if (commonViewModel != null) {
                        // read commonViewModel.textOrRatherNotSay(freeTimeGet)
                        commonViewModelTextOrRatherNotSayFreeTimeGet = commonViewModel.textOrRatherNotSay(personalityViewModelFreeTimeGet);
                    }
                }
        }
        // Mask 0xe10 covers happyLife (bit 0x10) plus the shared bits; the formatted result goes
        // to secondValueView.
        if ((dirtyFlags & 0xe10l) != 0) {



                if (personalityViewModel != null) {
                    // read personalityViewModel.happyLife
                    personalityViewModelHappyLife = personalityViewModel.getHappyLife();
                }
                // Slot 4 now follows the current happyLife field, and its changes return as bit
                // 0x10.
                updateRegistration(4, personalityViewModelHappyLife);


                if (personalityViewModelHappyLife != null) {
                    // read personalityViewModel.happyLife.get()
                    personalityViewModelHappyLifeGet = personalityViewModelHappyLife.get();
                }
                if ((dirtyFlags & 0xe10l) != 0) {
                    if (commonViewModel != null) {
                        // read commonViewModel.textOrRatherNotSay(happyLifeGet)
                        commonViewModelTextOrRatherNotSayHappyLifeGet = commonViewModel.textOrRatherNotSay(personalityViewModelHappyLifeGet);
                    }
                }
        }
        // Mask 0xe20 covers party (bit 0x20) plus the shared bits; the formatted result goes to
        // fifthValueView.
        if ((dirtyFlags & 0xe20l) != 0) {



                if (personalityViewModel != null) {
                    // read personalityViewModel.party
                    personalityViewModelParty = personalityViewModel.getParty();
                }
                // Slot 5 now follows the current party field, and its changes return as bit 0x20.
                updateRegistration(5, personalityViewModelParty);


                if (personalityViewModelParty != null) {
                    // read personalityViewModel.party.get()
                    personalityViewModelPartyGet = personalityViewModelParty.get();
                }
                if ((dirtyFlags & 0xe20l) != 0) {
                    if (commonViewModel != null) {
                        // read commonViewModel.textOrRatherNotSay(partyGet)
                        commonViewModelTextOrRatherNotSayPartyGet = commonViewModel.textOrRatherNotSay(personalityViewModelPartyGet);
                    }
                }
        }
        // Mask 0xe40 covers partnerQualities (bit 0x40) plus the shared bits. This is the one list
        // field, so it goes through formatStringList instead of textOrRatherNotSay, and the result
        // goes to eighthValueView.
        if ((dirtyFlags & 0xe40l) != 0) {



                if (personalityViewModel != null) {
                    // read personalityViewModel.partnerQualities
                    personalityViewModelPartnerQualities = personalityViewModel.getPartnerQualities();
                }
                // Slot 6 now follows the current partnerQualities field; its changes return as bit
                // 0x40, and onFieldChange casts this slot to the list type.
                updateRegistration(6, personalityViewModelPartnerQualities);


                if (personalityViewModelPartnerQualities != null) {
                    // read personalityViewModel.partnerQualities.get()
                    personalityViewModelPartnerQualitiesGet = personalityViewModelPartnerQualities.get();
                }
                if ((dirtyFlags & 0xe40l) != 0) {
                    // A null list, from no view model, no field or an unset field, is passed
                    // straight to formatStringList.
                    if (commonViewModel != null) {
                        // read commonViewModel.formatStringList(partnerQualitiesGet)
                        commonViewModelFormatStringListPartnerQualitiesGet = commonViewModel.formatStringList(personalityViewModelPartnerQualitiesGet);
                    }
                }
        }
        // Mask 0xe80 covers paceOfLife (bit 0x80) plus the shared bits; the formatted result goes
        // to thirdValueView.
        if ((dirtyFlags & 0xe80l) != 0) {



                if (personalityViewModel != null) {
                    // read personalityViewModel.paceOfLife
                    personalityViewModelPaceOfLife = personalityViewModel.getPaceOfLife();
                }
                // Slot 7 now follows the current paceOfLife field, and its changes return as bit
                // 0x80.
                updateRegistration(7, personalityViewModelPaceOfLife);


                if (personalityViewModelPaceOfLife != null) {
                    // read personalityViewModel.paceOfLife.get()
                    personalityViewModelPaceOfLifeGet = personalityViewModelPaceOfLife.get();
                }
                if ((dirtyFlags & 0xe80l) != 0) {
                    if (commonViewModel != null) {
                        // read commonViewModel.textOrRatherNotSay(paceOfLifeGet)
                        commonViewModelTextOrRatherNotSayPaceOfLifeGet = commonViewModel.textOrRatherNotSay(personalityViewModelPaceOfLifeGet);
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xe02l) != 0) {

            // Row writes run after all reads, and each uses the same mask as its read block, so
            // the string it writes was computed in this pass rather than left at its initial null.
            LabelValueViewKt.setValueText(this.firstValueView, commonViewModelTextOrRatherNotSaySenseOfHumourGet);
        }
        if ((dirtyFlags & 0xe10l) != 0) {

            LabelValueViewKt.setValueText(this.secondValueView, commonViewModelTextOrRatherNotSayHappyLifeGet);
        }
        if ((dirtyFlags & 0xe80l) != 0) {

            LabelValueViewKt.setValueText(this.thirdValueView, commonViewModelTextOrRatherNotSayPaceOfLifeGet);
        }
        if ((dirtyFlags & 0xe04l) != 0) {

            LabelValueViewKt.setValueText(this.fourthValueView, commonViewModelTextOrRatherNotSayRulerGet);
        }
        if ((dirtyFlags & 0xe20l) != 0) {

            LabelValueViewKt.setValueText(this.fifthValueView, commonViewModelTextOrRatherNotSayPartyGet);
        }
        if ((dirtyFlags & 0xe08l) != 0) {

            LabelValueViewKt.setValueText(this.sixthValueView, commonViewModelTextOrRatherNotSayFreeTimeGet);
        }
        if ((dirtyFlags & 0xe01l) != 0) {

            LabelValueViewKt.setValueText(this.seventhValueView, commonViewModelTextOrRatherNotSayPlaceToLiveGet);
        }
        if ((dirtyFlags & 0xe40l) != 0) {

            LabelValueViewKt.setValueText(this.eighthValueView, commonViewModelFormatStringListPartnerQualitiesGet);
        }
        // Click listeners are attached only on a full rebind (bit 0x800); setter calls and field
        // changes never reach this block.
        if ((dirtyFlags & 0x800l) != 0) {

            // Row N gets mCallbackN, whose id N selects case N in handleClick.
            this.firstValueView.setOnClickListener(mCallback1);
            this.secondValueView.setOnClickListener(mCallback2);
            this.thirdValueView.setOnClickListener(mCallback3);
            this.fourthValueView.setOnClickListener(mCallback4);
            this.fifthValueView.setOnClickListener(mCallback5);
            this.sixthValueView.setOnClickListener(mCallback6);
            this.seventhValueView.setOnClickListener(mCallback7);
            this.eighthValueView.setOnClickListener(mCallback8);
        }
    }
    @Override
    public final void handleClick(int mSourceId, View callbackArg_0) {
        // mSourceId is the id from the clicked row's ClickCallback, 1 to 8. Each case reads
        // personalityItem and personalityViewModel at click time, fetches one field and passes
        // that field's current value, which may itself be null, to a PersonalitySelectionDelegate
        // method; any other id matches no case.
        switch(mSourceId) {
            case 1: {
                // localize variables for thread safety
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;
                // personalityViewModel.senseOfHumour
                ObservableField<String> personalityViewModelSenseOfHumour = null;



                // A null personalityItem skips the call, and so does a null view model, because
                // the field local then stays null.
                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelSenseOfHumour = personalityViewModel.getSenseOfHumour();
                }

                // The value comes from get() at click time, so it reflects the field even when the
                // row's text has not been rebound yet.
                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelSenseOfHumour) != (null))) {
                    // read personalityViewModel.senseOfHumour.get()
                    PersonalityItem.selectRuler(personalityViewModelSenseOfHumour.get());
                }
                break;
            }
            // Same guards as case 1: both personalityItem and the fetched field must be non-null
            // before any call is made.
            case 2: {
                // localize variables for thread safety
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel.happyLife
                ObservableField<String> personalityViewModelHappyLife = null;
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;




                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelHappyLife = personalityViewModel.getHappyLife();
                }

                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelHappyLife) != (null))) {
                    // read personalityViewModel.happyLife.get()
                    PersonalityItem.selectHappyLife(personalityViewModelHappyLife.get());
                }
                break;
            }
            // The field's value is handed over as read; a field holding null still triggers the
            // call, with null as its argument.
            case 3: {
                // localize variables for thread safety
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel.paceOfLife
                ObservableField<String> personalityViewModelPaceOfLife = null;



                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelPaceOfLife = personalityViewModel.getPaceOfLife();
                }

                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelPaceOfLife) != (null))) {
                    // read personalityViewModel.paceOfLife.get()
                    PersonalityItem.selectFreeTime(personalityViewModelPaceOfLife.get());
                }
                break;
            }
            // The view model is looked up again on each click, so replacing it through
            // setPersonalityViewModel takes effect on the next click without waiting for a rebind.
            case 4: {
                // localize variables for thread safety
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;
                // personalityViewModel.ruler
                ObservableField<String> personalityViewModelRuler = null;
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;




                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelRuler = personalityViewModel.getRuler();
                }

                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelRuler) != (null))) {
                    // read personalityViewModel.ruler.get()
                    PersonalityItem.selectPaceOfLife(personalityViewModelRuler.get());
                }
                break;
            }
            // Both null flags are computed before the guard, so their order here has no effect on
            // the outcome.
            case 5: {
                // localize variables for thread safety
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel.party
                ObservableField<String> personalityViewModelParty = null;
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;




                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelParty = personalityViewModel.getParty();
                }

                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelParty) != (null))) {
                    // read personalityViewModel.party.get()
                    PersonalityItem.selectPlaceToLive(personalityViewModelParty.get());
                }
                break;
            }
            // If the view model's getter returns null for this field, the click is ignored, just
            // as when there is no view model.
            case 6: {
                // localize variables for thread safety
                // personalityViewModel.freeTime
                ObservableField<String> personalityViewModelFreeTime = null;
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;




                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelFreeTime = personalityViewModel.getFreeTime();
                }

                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelFreeTime) != (null))) {
                    // read personalityViewModel.freeTime.get()
                    PersonalityItem.selectSenseOfHumour(personalityViewModelFreeTime.get());
                }
                break;
            }
            // personalityItem can be set at any time; until then this row's clicks do nothing.
            case 7: {
                // localize variables for thread safety
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // personalityViewModel.placeToLive
                ObservableField<String> personalityViewModelPlaceToLive = null;




                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelPlaceToLive = personalityViewModel.getPlaceToLive();
                }

                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelPlaceToLive) != (null))) {
                    // read personalityViewModel.placeToLive.get()
                    PersonalityItem.selectParty(personalityViewModelPlaceToLive.get());
                }
                break;
            }
            // This case passes an ArrayList<String> instead of a String, the value of the one
            // list-typed field.
            case 8: {
                // localize variables for thread safety
                // personalityViewModel
                com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel personalityViewModel = this.personalityViewModel;
                // PersonalityItem != null
                boolean PersonalityItemJavaLangObjectNull = false;
                // personalityViewModel != null
                boolean personalityViewModelJavaLangObjectNull = false;
                // PersonalityItem
                com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate PersonalityItem = personalityItem;
                // personalityViewModel.partnerQualities
                ObservableField<ArrayList<String>> personalityViewModelPartnerQualities = null;



                personalityViewModelJavaLangObjectNull = (personalityViewModel) != (null);
                PersonalityItemJavaLangObjectNull = (PersonalityItem) != (null);
                if (personalityViewModelJavaLangObjectNull) {
                    personalityViewModelPartnerQualities = personalityViewModel.getPartnerQualities();
                }

                if ((PersonalityItemJavaLangObjectNull) && ((personalityViewModelPartnerQualities) != (null))) {
                    // read personalityViewModel.partnerQualities.get()
                    PersonalityItem.selectPartnerQualities(personalityViewModelPartnerQualities.get());
                }
                break;
            }
        }
    }

}

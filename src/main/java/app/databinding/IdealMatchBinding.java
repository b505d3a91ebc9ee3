/*
 * Abstract base for the binding of an ideal-match preferences layout. The constructor receives
 * views that have already been located and keeps the label-value rows and the toggle switch as
 * public final fields, so screen code can reach them directly. Three bound variables are held in
 * protected fields, each with an abstract setter that a subclass implements and a getter here that
 * returns the field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchSelector;
import com.cynoza.soulmates.app.you.ideal.match.IdealMatchViewModel;

/**
 * Its only state is the view references and the three variable fields. Change tracking and the
 * executeBindings work belong to the subclass.
 */
public abstract class IdealMatchBinding extends ViewDataBinding {
    public final com.cynoza.soulmates.base.ui.LabelValueView ageView;
    public final com.cynoza.soulmates.base.ui.LabelValueView heightView;
    public final com.cynoza.soulmates.base.ui.LabelValueView educationView;
    public final com.cynoza.soulmates.base.ui.LabelValueView ethnicityView;
    public final com.cynoza.soulmates.base.ui.LabelValueView religionView;
    public final com.cynoza.soulmates.base.ui.LabelValueView smokingView;
    public final com.cynoza.soulmates.base.ui.LabelValueView drinkingView;
    public final com.cynoza.soulmates.base.ui.LabelValueView childrenView;
    public final com.cynoza.soulmates.base.ui.LabelValueView maritalView;
    public final com.cynoza.soulmates.base.ui.CustomSwitchCompat toggleSwitch;
    public final com.cynoza.soulmates.base.ui.LabelValueView incomeView;
    public final com.cynoza.soulmates.base.ui.LabelValueView languageView;
    public final com.cynoza.soulmates.base.ui.LabelValueView occupationView;
    public final com.cynoza.soulmates.base.ui.LabelValueView petsView;
    public final com.cynoza.soulmates.base.ui.LabelValueView politicsView;
    public final com.cynoza.soulmates.base.ui.LabelValueView relationshipView;
    public final com.cynoza.soulmates.base.ui.LabelValueView zodiacView;
    public final com.cynoza.soulmates.base.ui.LabelValueView relationshipStatusView;
    public final com.cynoza.soulmates.base.ui.LabelValueView hobbiesView;
    public final com.cynoza.soulmates.base.ui.LabelValueView lookingForView;
    public final com.cynoza.soulmates.base.ui.LabelValueView aboutView;
    public final com.cynoza.soulmates.base.ui.LabelValueView genderView;
    public final com.cynoza.soulmates.base.ui.LabelValueView nationalityView;
    /**
     * Arguments must come in this exact order from the subclass's mapped array. containerLayout,
     * optionsLayout and toolbar are accepted but get no field here, so they are reachable only
     * through the root view.
     */
    protected IdealMatchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cynoza.soulmates.base.ui.LabelValueView ageView
        , com.cynoza.soulmates.base.ui.LabelValueView heightView
        , android.widget.LinearLayout containerLayout
        , com.cynoza.soulmates.base.ui.LabelValueView educationView
        , com.cynoza.soulmates.base.ui.LabelValueView ethnicityView
        , com.cynoza.soulmates.base.ui.LabelValueView religionView
        , com.cynoza.soulmates.base.ui.LabelValueView smokingView
        , com.cynoza.soulmates.base.ui.LabelValueView drinkingView
        , com.cynoza.soulmates.base.ui.LabelValueView childrenView
        , com.cynoza.soulmates.base.ui.LabelValueView maritalView
        , com.cynoza.soulmates.base.ui.CustomSwitchCompat toggleSwitch
        , com.cynoza.soulmates.base.ui.LabelValueView incomeView
        , com.cynoza.soulmates.base.ui.LabelValueView languageView
        , com.cynoza.soulmates.base.ui.LabelValueView occupationView
        , com.cynoza.soulmates.base.ui.LabelValueView petsView
        , com.cynoza.soulmates.base.ui.LabelValueView politicsView
        , android.widget.LinearLayout optionsLayout
        , com.cynoza.soulmates.base.ui.LabelValueView relationshipView
        , com.cynoza.soulmates.base.ui.LabelValueView zodiacView
        , com.cynoza.soulmates.base.ui.LabelValueView relationshipStatusView
        , com.cynoza.soulmates.base.ui.LabelValueView hobbiesView
        , com.cynoza.soulmates.base.ui.LabelValueView lookingForView
        , com.cynoza.soulmates.base.ui.CenteredToolbar toolbar
        , com.cynoza.soulmates.base.ui.LabelValueView aboutView
        , com.cynoza.soulmates.base.ui.LabelValueView genderView
        , com.cynoza.soulmates.base.ui.LabelValueView nationalityView
    ) {
        // _localFieldCount sets how many observable fields the base class can track for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageView = ageView;
        this.heightView = heightView;
        this.educationView = educationView;
        this.ethnicityView = ethnicityView;
        this.religionView = religionView;
        this.smokingView = smokingView;
        this.drinkingView = drinkingView;
        this.childrenView = childrenView;
        this.maritalView = maritalView;
        this.toggleSwitch = toggleSwitch;
        this.incomeView = incomeView;
        this.languageView = languageView;
        this.occupationView = occupationView;
        this.petsView = petsView;
        this.politicsView = politicsView;
        this.relationshipView = relationshipView;
        this.zodiacView = zodiacView;
        this.relationshipStatusView = relationshipStatusView;
        this.hobbiesView = hobbiesView;
        this.lookingForView = lookingForView;
        this.aboutView = aboutView;
        this.genderView = genderView;
        this.nationalityView = nationalityView;
    }
    /**
     * Each variable pairs a protected field with an abstract setter. The field stays null until
     * the subclass's setter assigns it.
     */
    protected ProfileFormatter commonViewModel;
    public abstract void setCommonViewModel(ProfileFormatter commonViewModel);
    /**
     * Returns the field as it stands, so it returns null before setCommonViewModel has run.
     */
    public ProfileFormatter getCommonViewModel() { return commonViewModel; }

    protected IdealMatchSelector idealMatchViewModel;
    /**
     * Abstract because only the subclass knows which dirty bit and which rebind step this variable
     * drives.
     */
    public abstract void setIdealMatchViewModel(IdealMatchSelector idealMatchViewModel);
    public IdealMatchSelector getIdealMatchViewModel() { return idealMatchViewModel; }

    protected IdealMatchViewModel idealMatchPreferences;
    /**
     * Same pattern as the other two variables: the subclass's setter assigns the field, and the
     * getter below reads it back.
     */
    public abstract void setIdealMatchPreferences(IdealMatchViewModel idealMatchPreferences);
    public IdealMatchViewModel getIdealMatchPreferences() { return idealMatchPreferences; }

}

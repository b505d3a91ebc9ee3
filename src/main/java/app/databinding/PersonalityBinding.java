/*
 * Abstract base for a personality screen binding. It keeps no view fields; its only state is three
 * protected variable fields with abstract setters and plain getters.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.personality.PersonalitySelectionDelegate;
import com.cynoza.soulmates.app.you.info.personality.YourPersonalityViewModel;

public abstract class PersonalityBinding extends ViewDataBinding {
    /**
     * The toolbar is accepted but not stored, so it is reachable only through the root view.
     */
    protected PersonalityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cynoza.soulmates.base.ui.CenteredToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Each getter returns null until the matching setter has assigned the field.
     */
    protected PersonalitySelectionDelegate personalityItem;
    public abstract void setPersonalityItem(PersonalitySelectionDelegate personalityItem);
    public PersonalitySelectionDelegate getPersonalityItem() { return personalityItem; }

    protected ProfileFormatter commonViewModel;
    public abstract void setCommonViewModel(ProfileFormatter commonViewModel);
    public ProfileFormatter getCommonViewModel() { return commonViewModel; }

    protected YourPersonalityViewModel personalityViewModel;
    public abstract void setPersonalityViewModel(YourPersonalityViewModel personalityViewModel);
    public YourPersonalityViewModel getPersonalityViewModel() { return personalityViewModel; }

}

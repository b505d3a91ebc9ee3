/*
 * Abstract data-binding base for the interests screen that carries three bound variables: a
 * YourInterestsViewModel summary, an InterestsSelectionBinder and a ProfileFormatter. Each is read
 * through a getter here and written through an abstract setter that a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.you.info.interests.InterestsSelectionBinder;
import com.cynoza.soulmates.app.you.info.interests.YourInterestsViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class InterestsFragmentBinding extends ViewDataBinding {

  protected YourInterestsViewModel interestsSummary;

  protected InterestsSelectionBinder interests;

  protected ProfileFormatter feature;

  protected InterestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInterestsSummary(YourInterestsViewModel interestsSummary);
  public YourInterestsViewModel getInterestsSummary() { return interestsSummary; }

  public abstract void setInterests(InterestsSelectionBinder interests);
  public InterestsSelectionBinder getInterests() { return interests; }

  public abstract void setFeature(ProfileFormatter feature);
  public ProfileFormatter getFeature() { return feature; }
}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.features.FeatureViewModel;
import com.cynoza.soulmates.app.you.info.interests.InterestsSummaryViewModel;
import com.cynoza.soulmates.app.you.info.interests.InterestsViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;

/**
 * Base binding holding three view models, each given through its own setter.
 */
public abstract class InterestsFragmentBinding extends ViewDataBinding {

  protected InterestsSummaryViewModel interestsSummary;

  protected InterestsViewModel interests;

  protected FeatureViewModel feature;

  protected InterestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenteredToolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInterestsSummary(InterestsSummaryViewModel interestsSummary);

  public abstract void setInterests(InterestsViewModel interests);

  public abstract void setFeature(FeatureViewModel feature);
}

/*
 * Abstract binding base for a search screen that exposes the content layout and the submit button.
 * It holds three variables, each set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.app.you.ProfileFormatter;
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsNavigator;
import com.cynoza.soulmates.app.explore.search.search.SearchOptionsViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class SearchBinding extends ViewDataBinding {
  // variables
  protected SearchOptionsNavigator searchViewModel;

  protected SearchOptionsViewModel searchResultsViewModel;

  protected ProfileFormatter accountViewModel;

  /**
   * Final and set once from the views the subclass passes in, so callers can read them right after
   * binding.
   */
  public final LinearLayout contentLayout;

  public final Button submitButton;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, CenteredToolbar toolbarLayout, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.submitButton = submitButton;
  }

  /**
   * Each setter takes its field's type; for example, setSearchViewModel takes a
   * SearchOptionsNavigator.
   */
  public abstract void setSearchViewModel(SearchOptionsNavigator searchViewModel);

  public abstract void setSearchResultsViewModel(SearchOptionsViewModel searchResultsViewModel);

  public abstract void setAccountViewModel(ProfileFormatter accountViewModel);
}

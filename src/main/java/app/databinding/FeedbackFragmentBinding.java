/*
 * Abstract data-binding base for the feedback screen. It holds the text input and toolbar views
 * taken from the inflated layout, plus the bound FeedbackViewModel, which a concrete binding
 * receives through setFeedback.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.base.feedback.FeedbackViewModel;
import com.cynoza.soulmates.base.ui.CenteredToolbar;

public abstract class FeedbackFragmentBinding extends ViewDataBinding {

  public final EditText feedbackInput;

  public final CenteredToolbar toolbar;

  protected FeedbackViewModel feedback;

  protected FeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackInput, CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackInput = feedbackInput;
    this.toolbar = toolbar;
  }

  public abstract void setFeedback(FeedbackViewModel feedback);
}

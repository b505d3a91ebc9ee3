package app.injection;

import androidx.lifecycle.ViewModel;
import dagger.Lazy;
import dagger.internal.Factory;

public final class ViewModelProviderFactory<VM extends ViewModel>
    implements Factory<ViewModelFactory<VM>> {
  /**
   * Hands the Lazy through unresolved, so no view model is built here.
   */
  public static <VM extends ViewModel> ViewModelFactory<VM> create(
      final Lazy<VM> viewModelProvider) {
    return new ViewModelFactory<>(viewModelProvider);
  }
}

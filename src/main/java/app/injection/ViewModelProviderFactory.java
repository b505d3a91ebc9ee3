/*
 * Provides a ViewModelFactory that holds a lazily created view model. get() wraps the stored
 * Provider in DoubleCheck.lazy, so the view model is built on the first Lazy.get() and that same
 * Lazy reuses it afterwards. Each get() returns a new ViewModelFactory with its own Lazy.
 */
package app.injection;

import androidx.lifecycle.ViewModel;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelProviderFactory<VM extends ViewModel>
    implements Factory<ViewModelFactory<VM>> {
  private final Provider<VM> viewModelProvider;

  public ViewModelProviderFactory(final Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <VM extends ViewModel> ViewModelFactory<VM> create(
      final Lazy<VM> viewModelProvider) {
    return new ViewModelFactory<>(viewModelProvider);
  }

  @Override
  public ViewModelFactory<VM> get() {
    return create(DoubleCheck.lazy(viewModelProvider));
  }
}

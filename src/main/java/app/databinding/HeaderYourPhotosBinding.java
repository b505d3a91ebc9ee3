/*
 * Abstract binding for the header_your_photos layout that holds a GalleryViewModel variable for a
 * generated subclass to apply. bind(View) fetches the default binding component and passes it to
 * bindInternal, which has the ViewDataBinding base bind the view to that layout and casts the
 * result.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.app.you.photos.gallery.GalleryViewModel;

public abstract class HeaderYourPhotosBinding extends ViewDataBinding {
  // variables
  protected GalleryViewModel viewModel;

  protected HeaderYourPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(GalleryViewModel viewModel);

  public static HeaderYourPhotosBinding bind(View view) {
    final Object bindingComponent = DataBindingUtil.getDefaultComponent();
    return bindInternal(view, bindingComponent);
  }

  @Deprecated
  public static HeaderYourPhotosBinding bindInternal(View view, Object bindingComponent) {
    return (HeaderYourPhotosBinding)bind(bindingComponent, view, R.layout.header_your_photos);
  }
}

/*
 * Binds a photo gallery header whose text view shows a count message built from the size of the
 * view model's observable photo list. Setting the view model, or a change to the list, sets a bit
 * in the shared dirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, re-registers the list observable under local field id 0, and writes the formatted
 * count. onFieldChange turns list changes back into a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynoza.soulmates.R;
import com.cynoza.soulmates.api.model.response.image.Image;
import com.cynoza.soulmates.app.you.photos.gallery.GalleryViewModel;

@SuppressWarnings("unchecked")
public class PhotosGalleryBinding extends HeaderYourPhotosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds both views by their binding tags only.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout photosContainer;
    @NonNull
    private final android.widget.TextView photosCountView;

    /**
     * Starts with every bit set; the private constructor's invalidateAll replaces this with 0x4.
     */
    private long dirtyFlags = -1;

    public PhotosGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    /**
     * Bit 0x2 marks a new view model, so the next pass re-reads and re-registers its photos
     * observable.
     */
    @Override
    public void setViewModel(@Nullable GalleryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GalleryViewModel viewModel = this.viewModel;
        int viewModelPhotosSizePhotosCountViewAndroidStringGalleryPhotosCount = 0;
        java.util.List<Image> viewModelPhotos = null;
        java.lang.String viewModelPhotosSizePhotosCountViewAndroidStringGalleryPhotosCountJavaLangString = null;
        ObservableField<java.util.List<com.cynoza.soulmates.api.model.response.image.Image>> viewModelPhotos1 = null;

        // 0x7 covers every bit, so any pending change recomputes the count.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null model leaves the observable null, which also drops the id 0 registration
                // in updateRegistration below.
                if (viewModel != null) {
                    // read viewModel.photos
                    viewModelPhotos1 = viewModel.getPhotos();
                }
                updateRegistration(0, viewModelPhotos1);


                if (viewModelPhotos1 != null) {
                    // read viewModel.photos.get()
                    viewModelPhotos = viewModelPhotos1.get();
                }


                // A null model, observable or list leaves the count at 0, so the resource is still
                // formatted, with 0; a list of 3 images formats it with 3.
                if (viewModelPhotos != null) {
                    // read viewModel.photos.get().size()
                    viewModelPhotosSizePhotosCountViewAndroidStringGalleryPhotosCount = viewModelPhotos.size();
                }


                // read @string/gallery_photos_count(viewModel.photos.get().size())
                viewModelPhotosSizePhotosCountViewAndroidStringGalleryPhotosCountJavaLangString = photosCountView.getResources().getString(R.string.gallery_photos_count, viewModelPhotosSizePhotosCountViewAndroidStringGalleryPhotosCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.photosCountView, viewModelPhotosSizePhotosCountViewAndroidStringGalleryPhotosCountJavaLangString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.photos
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is photosContainer and slot 1 is photosCountView; the local field count of 1 matches
     * the single observable id 0.
     */
    private PhotosGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.photosContainer = (android.widget.LinearLayout) bindings[0];
        this.photosContainer.setTag(null);
        this.photosCountView = (android.widget.TextView) bindings[1];
        this.photosCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotos((ObservableField<java.util.List<com.cynoza.soulmates.api.model.response.image.Image>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a set of the list's value, marks bit 0x1 and returns true to request a
     * rebind.
     */
    private boolean onChangeViewModelPhotos(ObservableField<java.util.List<com.cynoza.soulmates.api.model.response.image.Image>> ViewModelPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

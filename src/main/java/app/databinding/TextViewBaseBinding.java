/*
 * Abstract binding base that exposes a single text view as a public final field and forwards the
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    protected TextViewBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}

/*
 * Abstract binding base for a scrolling form layout. It passes the binding component, root and
 * local field count to ViewDataBinding and keeps only the container LinearLayout as a public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    protected ScrollFormBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                TextView view,
                                FrameLayout frameLayout,
                                LinearLayout container,
                                TextView view2,
                                Button button,
                                ScrollView scrollView){
        // ViewDataBinding sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}

// Stands in for androidx.databinding's runtime (not served): the TextView text and text-change bindings.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps a TextView's text in step with a binding and relays edits: each setTextWatcher call
 * removes the watcher it installed last, tracked in a weak map, and the new watcher runs the
 * two-way write-back after onTextChanged. Unlike the androidx adapter, which skips Spanned text
 * equal to the view's current text, setText here always applies a Spanned value, even an unchanged
 * one.
 */
public class TextViewBindingAdapter {

    /** The watcher setTextWatcher last installed on each view, replaced by the next one. */
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Leaves the view alone when the text is unchanged, so the cursor stays and a two-way binding does not loop. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : !(text instanceof Spanned) && text.toString().equals(old.toString())) {
            return;
        }
        view.setText(text);
    }

    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
                                      final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = before == null && on == null && after == null && textAttrChanged == null ? null
                : new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                        if (before != null) {
                            before.beforeTextChanged(s, start, count, afterCount);
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                        if (on != null) {
                            on.onTextChanged(s, start, beforeCount, count);
                        }
                        if (textAttrChanged != null) {
                            textAttrChanged.onChange();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (after != null) {
                            after.afterTextChanged(s);
                        }
                    }
                };
        TextWatcher old = watcher == null ? WATCHERS.remove(view) : WATCHERS.put(view, watcher);
        if (old != null) {
            view.removeTextChangedListener(old);
        }
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}

package app.generated.callback;

import android.widget.CompoundButton;

/**
 * Forwards a button's checked change to its binding's handleCheckedChange, with the source id the
 * binding gave this callback.
 */
public final class CheckedCallback implements CompoundButton.OnCheckedChangeListener {

    private final BindingSetters mListener;
    private final int mSourceId;

    public CheckedCallback(BindingSetters listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.handleCheckedChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface BindingSetters {
        void handleCheckedChange(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}

package app.generated.callback;

import android.view.View;

/**
 * Forwards a view's click to its binding's handleClick, with the source id the binding gave this
 * callback.
 */
public final class ClickCallback implements View.OnClickListener {

    private final ClickHandler mListener;
    private final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.handleClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View callbackArg_0);
    }
}

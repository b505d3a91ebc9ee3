package app.ui;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts screens and shows dialogs for an activity or a fragment, so that results come back to
 * the one that launched them.
 */
public class FragmentLauncher {
    private final FragmentActivity activity;
    private final Fragment fragment;

    public FragmentLauncher(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public FragmentLauncher(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Context getContext() {
        return fragment != null ? fragment.requireContext() : activity;
    }

    /**
     * A fragment's dialogs go to its child manager, so they see it as their parent fragment.
     */
    public FragmentManager getFragmentManager() {
        return fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
    }

    public void startActivityForResultCompat(Intent intent, int requestCode) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

/*
 * Adds a fragment with no container view and commits it without waiting for it to run.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.commitFragment(fragment: Fragment, tag: String? = null) {
    beginTransaction().run {
        add(fragment, tag)
        commit()
    }
}

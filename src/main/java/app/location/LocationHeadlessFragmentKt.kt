/*
 * Shared log tag and a plain factory for the location fragment.
 */
package app.location

internal val TAG: String = LocationHeadlessFragment::class.java.simpleName

fun newInstance(): LocationHeadlessFragment {
    return LocationHeadlessFragment()
}

package app.ui.helpers

import android.text.TextUtils

object ListJoiner {
    /**
     * Joins (with semicolons) and returns all elements in [list].
     *
     * @param list the list
     *
     * @return the joined list, else null if [list] is null
     */
    fun joinWithSemicolons(list: List<String>?): String? {
        // The separator includes a space: [a, b] gives "a; b", and an empty list gives "".
        return list?.run { TextUtils.join("; ", this) }
    }
}

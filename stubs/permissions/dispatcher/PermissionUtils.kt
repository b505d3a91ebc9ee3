// Stand-in for PermissionsDispatcher's PermissionUtils (not served), its two called helpers only.
package permissions.dispatcher

import android.content.Context
import android.content.pm.PackageManager

object PermissionUtils {
    /** True when every permission is granted. */
    @JvmStatic
    fun hasSelfPermissions(context: Context, vararg permissions: String) =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /** True when there are results and each is a grant. */
    @JvmStatic
    fun verifyPermissions(vararg grantResults: Int) =
        grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}

package permission

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionUtils {
    /** Whether the system still lets the app explain why it asks for [permission]. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}

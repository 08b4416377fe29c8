package utils

import android.os.Build

/**
 * Device facts HttpMethods puts into every request's params.
 */
object DeviceUtils {
    /** HarmonyOS reports itself through com.huawei.system.BuildEx.getOsBrand(). */
    fun isHarmonyOs(): Boolean =
        try {
            val buildEx = Class.forName("com.huawei.system.BuildEx")
            "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx)?.toString(), ignoreCase = true)
        } catch (e: Throwable) {
            false
        }

    fun getSDKVersionCode(): Int = Build.VERSION.SDK_INT

    fun getSDKVersionName(): String = Build.VERSION.RELEASE ?: ""

    fun getDeviceBrand(): String = Build.BRAND ?: ""

    fun getDeviceModel(): String = Build.MODEL ?: ""
}

package com.selvevia.velvivia.utils.expandfun

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object ActivityUtils {

    fun isValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    fun isWeChatInstalled(context: Context): Boolean = try {
        WXAPIFactory.createWXAPI(context, null).isWXAppInstalled
    } catch (e: Exception) {
        false
    }
}

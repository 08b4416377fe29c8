/*
 * Static entry point for the security SDK. init checks its arguments, that it runs in the main
 * process, and that the common SDK is present and already initialized. If all pass, it stores the
 * application context and app key in AppUtils and posts code 201 to EventDispatcher with the
 * reporter and listener. A volatile flag controls optional logging, and the collection switches
 * forward to AppUtils.
 */
package com.syraria.nns.zmd;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.syraria.nns.proguard.AppUtils;
import com.syraria.nns.proguard.EventDispatcher;
import com.syraria.nns.proguard.NnsReporter;

/**
 *  SDK主入口类
 **/
public class ZmdManager {
    private static final String TAG = "UM_ZMD";
    /**
     * Volatile, so a value set by setLogEnabled on one thread is seen by init and isLogEnabled on
     * others.
     */
    private static volatile boolean LogEnabled = false;


    /**
     *  @功能描述 SDK初始化接口
     *  @param
     *      context : 应用上下文
     *      appKey  : 应用的appkey
     *      initCompleteListener: 初始化完成监听器
     */
    public static void init(Context context, String appKey, InitCompleteListener initCompleteListener) {
        // These first three checks always log an error, whatever LogEnabled is, and return without
        // ever calling the listener.
        if (null == context) {
            Log.e(TAG, "ZmdManager.init(): context为空，请检查传入参数!");
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            Log.e(TAG, "ZmdManager.init(): appkey为空，请检查传入参数!");
            return;
        }
        if (!UMUtils.isMainProgress(context)) {
            Log.e(TAG, "ZmdManager.init(): U-Sec SDK必须在主进程中初始化。");
            return;
        }
        if (null == initCompleteListener && LogEnabled) {
            Log.i(TAG, "ZmdManager.init(): InitCompleteListener 参数未设置.");
        }

        // Any Throwable from the class lookup is swallowed, and init carries on to the status
        // check.
        try {
            Class<?> umConfigureCls = AppUtils.loadClass("com.umeng.commonsdk.UMConfigure");
            if (null == umConfigureCls) {
                if (LogEnabled) {
                    Log.e(TAG, "ZmdManager.init(): 未发现友盟common SDK，请检查集成步骤是否有误.");
                }

                // The listener still gets initComplete when the class is not found, even though
                // nothing was stored.
                if (null != initCompleteListener) {
                    initCompleteListener.initComplete();
                }
                return;
            }
        } catch (Throwable ignored) {}

        // If UMConfigure has not been initialized, init exits the same way: the listener is
        // notified, and no context or key is stored.
        if (!UMConfigure.getInitStatus()) {
            if (LogEnabled) {
                Log.e(TAG, "ZmdManager.init(): U-Sec SDK初始化函数必须在UMConfigure.init初始化函数执行之后调用!.");
            }

            if (null != initCompleteListener) {
                initCompleteListener.initComplete();
            }
            return;
        }

        // These must be set before posting, because postNow reads the context back from AppUtils.
        AppUtils.setContext(context.getApplicationContext());
        AppUtils.setAppKey(appKey);
        EventDispatcher.postNow(AppUtils.getContext(), 201, NnsReporter.getReporter(), initCompleteListener);
    }

    /**
     *  @功能描述 设置SDK日志输出开关，默认关闭
     *  @param enabled  true   : SDK开启LOG输出
     *                  false  : SDK关闭LOG输出
     */
    public static void setLogEnabled(boolean enabled) {
        LogEnabled = enabled;
    }

    /**
     *  @功能描述 关闭AID采集
     */
    public static void disableCollectAid() {
        AppUtils.disableAidCollect();
    }

    /**
     *  @功能描述 关闭OAID采集
     */
    public static void disableCollectOaid() {
        AppUtils.disableOaidCollect();
    }

    /**
     *  @功能描述  获取SDK当前的日志输出状态
     */
    public static boolean isLogEnabled() {
        return LogEnabled;
    }
}

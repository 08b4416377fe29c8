/*
 * Stand-in for Qiyu's (NetEase 七鱼) customer-service SDK entry point (com.qiyukf.unicorn, not served here). No
 * Qiyu server is reached: init keeps the options and marks the SDK initialised; openServiceActivity opens
 * nothing (there is no chat to show) and only keeps the title and source of the last session asked for;
 * logout and clearCache drop them.
 * setUserInfo keeps the user and answers success on the main thread, as the SDK does once its server took it.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    private static boolean initialised;
    private static YSFOptions options;
    private static String lastTitle;
    private static ConsultSource lastSource;

    public static boolean init(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
        initialised = true;
        return true;
    }

    public static boolean isInit() {
        return initialised;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        lastTitle = title;
        lastSource = source;
    }

    private static YSFUserInfo userInfo;

    public static void setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        userInfo = info;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }

    public static void logout() {
        userInfo = null;
        lastTitle = null;
        lastSource = null;
    }

    public static void clearCache() {
        lastTitle = null;
        lastSource = null;
    }
}

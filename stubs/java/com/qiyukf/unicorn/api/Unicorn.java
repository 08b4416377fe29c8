/*
 * Stand-in for Qiyu's (NetEase 七鱼) customer-service SDK entry point (com.qiyukf.unicorn, not served here). No
 * Qiyu server is reached: init keeps the options and marks the SDK initialised; openServiceActivity opens
 * nothing (there is no chat to show) and only keeps the title and source of the last session asked for;
 * logout and clearCache drop them.
 * (Unicorn.setUserInfo takes com.qiyukf.nimlib.sdk.RequestCallback, which is not in the tree yet.)
 */
package com.qiyukf.unicorn.api;

import android.content.Context;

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

    public static void logout() {
        lastTitle = null;
        lastSource = null;
    }

    public static void clearCache() {
        lastTitle = null;
        lastSource = null;
    }
}

/*
 * Stand-in for Umeng share's UMShareConfig (com.umeng.umsdk:share-core, not served here): keeps the one option
 * the app sets.
 */
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}

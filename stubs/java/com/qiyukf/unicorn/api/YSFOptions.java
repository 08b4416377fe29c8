/*
 * Stand-in for Qiyu's YSFOptions (com.qiyukf.unicorn, not served here): the options given to Unicorn.init; only
 * the SDK events are here.
 */
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public SDKEvents sdkEvents;
}

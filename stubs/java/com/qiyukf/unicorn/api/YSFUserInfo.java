/*
 * Stand-in for Qiyu's user info (com.qiyukf.unicorn.api, not served here): who is asking for customer service.
 */
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    /** Extra fields shown to the service staff, as Qiyu's JSON array of {key, value}. */
    public String data;
}

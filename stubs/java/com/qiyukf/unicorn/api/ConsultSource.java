/*
 * Stand-in for Qiyu's ConsultSource (com.qiyukf.unicorn, not served here): where a customer-service session is
 * opened from, and which robot / staff group takes it.
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public String uri;
    public String title;
    public String custom;
    public long robotId;
    public long groupId;
    public boolean robotFirst;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}

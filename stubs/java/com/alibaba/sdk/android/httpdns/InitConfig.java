/*
 * Stand-in for Alibaba Cloud HttpDNS's InitConfig (com.aliyun.ams:alicloud-android-httpdns, not served here): the
 * builder the app sets up before getService. The stand-in resolves through the system resolver, so HTTPS and
 * expired-IP options have nothing to change and are only kept.
 */
package com.alibaba.sdk.android.httpdns;

import java.util.HashMap;
import java.util.Map;

public class InitConfig {
    private static final Map<String, InitConfig> CONFIGS = new HashMap<>();

    final boolean enableHttps;
    final boolean enableExpiredIp;

    private InitConfig(Builder builder) {
        enableHttps = builder.enableHttps;
        enableExpiredIp = builder.enableExpiredIp;
    }

    public static class Builder {
        private boolean enableHttps;
        private boolean enableExpiredIp;

        public Builder setEnableHttps(boolean enable) {
            enableHttps = enable;
            return this;
        }

        public Builder setEnableExpiredIp(boolean enable) {
            enableExpiredIp = enable;
            return this;
        }

        public void buildFor(String accountId) {
            synchronized (CONFIGS) {
                CONFIGS.put(accountId, new InitConfig(this));
            }
        }
    }
}

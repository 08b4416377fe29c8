// Stand-in for the Qiyu/NIM SDK internals (not served): the client options.
package com.qiyukf.nimlib;

import com.qiyukf.nimlib.sdk.SecondTimeoutConfig;

public final class NimClientConfig {
    private static final Options options = new Options();

    public static Options getOptions() { return options; }

    public static final class Options {
        public SecondTimeoutConfig secondTimeoutForSendMessage;
    }
}

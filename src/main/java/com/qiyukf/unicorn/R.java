package com.qiyukf.unicorn;

/** Resource ids of this module: one shared resource table with the app, so the values are the app's (see com.selvevia.velvivia.R). */
public final class R {

    public static final class id {
        public static final int tv_empty = 2131362988;
    }
}

package com.renrira.lib;

/** Resource ids of this module: one shared resource table with the app, so the values are the app's (see com.selvevia.velvivia.R). */
public final class R {

    public static final class id {
        public static final int title = 2131362902;
    }
}

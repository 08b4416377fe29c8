package org.libpag;

/** Resource ids of this module: one shared resource table with the app, so the values are the app's (see com.selvevia.velvivia.R). */
public final class R {

    public static final class string {
        public static final int app_name = 2131951644;
    }
}

package com.norretor.track;

/** Resource ids of this module: one shared resource table with the app, so the values are the app's (see com.selvevia.velvivia.R). */
public final class R {

    public static final class id {
        public static final int qiniu_track_event_recyclerview_item_tag = 2131362651;
    }
}

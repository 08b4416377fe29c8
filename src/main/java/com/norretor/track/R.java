package com.norretor.track;

/** R of the track module: the ids of res/values/norretor.xml, shared with the base module. */
public final class R {
    public static final class id {
        public static final int qiniu_track_event_click_tag = com.norretor.base.R.id.qiniu_track_event_click_tag;
        public static final int qiniu_track_event_recyclerview_item_tag = com.norretor.base.R.id.qiniu_track_event_recyclerview_item_tag;
    }
}

package com.norretor.calendar;

/** R of the calendar module as the app reads it: the track item tag id it shares with the base module. */
public final class R {
    public static final class id {
        public static final int qiniu_track_event_recyclerview_item_tag = com.norretor.base.R.id.qiniu_track_event_recyclerview_item_tag;
    }
}

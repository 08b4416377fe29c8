package com.norretor.base;

/** Resource ids of this module: one shared resource table with the app, so the values are the app's (see com.selvevia.velvivia.R). */
public final class R {

    public static final class id {
        public static final int qiniu_track_event_click_tag = 2131362650;
        public static final int qiniu_track_event_recyclerview_item_tag = 2131362651;
    }

    public static final class layout {
        public static final int fragment_empty_view = 2131558523;
    }

    public static final class style {
        public static final int baseDialogStyle = 2132018316;
        public static final int dialogBottomEnter = 2132018318;
    }
}

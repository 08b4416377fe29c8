package com.norretor.base;

/**
 * R of the base module. Its resources are linked into the app's package (res/values/norretor.xml, ids pinned there);
 * the layout is the app's own.
 */
public final class R {
    public static final class id {
        public static final int qiniu_track_event_click_tag = 0x7f0a034f;
        public static final int qiniu_track_event_recyclerview_item_tag = 0x7f0a0350;
    }

    public static final class layout {
        public static final int fragment_empty_view = com.selvevia.velvivia.R.layout.fragment_empty_view;
    }

    public static final class style {
        public static final int baseDialogStyle = 0x7f14048c;
        public static final int dialogBottomEnter = 0x7f14048e;
    }
}

package com.selvevia.velvivia;

/** Binding variable ids, as the data-binding compiler would generate them (names from DataBinderMapperImpl.InnerBrLookup). */
public class BR {
    public static final int _all = 0;
    public static final int answerItem = 1;
    public static final int backgroundColor = 2;
    public static final int clickProxy = 3;
    public static final int desc = 4;
    public static final int detail = 5;
    public static final int detailColor = 6;
    public static final int detailSize = 7;
    public static final int floatingInfo = 8;
    public static final int hideDivider = 9;
    public static final int hideLeft = 10;
    public static final int hideStatusBarHeightView = 11;
    public static final int icon = 12;
    public static final int leftImage = 13;
    public static final int lineColor = 14;
    public static final int mainActivity = 15;
    public static final int mineFragment = 16;
    public static final int onItemClickListener = 17;
    public static final int rightImage = 18;
    public static final int rightText = 19;
    public static final int selectedCourse = 20;
    public static final int showLine = 21;
    public static final int specificFragment = 22;
    public static final int title = 23;
    public static final int titleColor = 24;
}

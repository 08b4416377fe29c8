package com.selvevia.velvivia;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.selvevia.velvivia";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1030301;

    public static final String VERSION_NAME = "1.3.3";

    public static final String BUILD_NUMBER = "01";

    public static final long BUILD_TIME = 1750925750049L;

    public static final String CHANGELOG = "feat: \u5347\u7ea7\u7248\u672c\u53f7\u52301.3.3<br>_____by__devuser<br><br>feat: \u66f4\u65b0\u7248\u672c\u53f71.3.2<br>_____by__devuser<br><br>feat: \u66f4\u65b0\u53cb\u76dfsdk<br>_____by__devuser<br><br>fix: \u589e\u52a0\u5fae\u4fe1\u767b\u5f55\u4e0a\u62a5\u4fe1\u606f<br>_____by__devuser<br><br>feat: \u66f4\u65b0\u963f\u91cc\u65e5\u5fd7\u4e0a\u62a5accesstoken<br>_____by__devuser<br><br> generator\uff1av1.3.1-build01-1030101-release <br>_____by__devuser<br><br>feat: \u5347\u7ea7\u4e03\u9c7c\u5ba2\u670dsdk<br>_____by__devuser<br><br>fix: \u5347\u7ea7\u7248\u672c\u53f7\u52301.3.1<br>_____by__devuser<br><br>fix: \u4fee\u590d\u9996\u9875\u6b22\u8fce\u56fe\u4e0d\u5bf9\u7684\u95ee\u9898<br>_____by__devuser<br><br>fix: \u89e3\u51b3\u66f4\u65b0\u5f00\u8bfe\u65f6\u95f4\u540e\u6ca1\u5237\u65b0\u7684\u95ee\u9898<br>_____by__devuser<br><br>fix: \u66f4\u6539\u6587\u6848<br>_____by__devuser<br><br>fix: \u4fee\u6539\u534f\u8baebug<br>_____by__devuser<br><br>fix: \u8c03\u6574\u534f\u8bae\u76f8\u5173\u5e03\u5c40<br>_____by__devuser<br><br>feat: \u589e\u52a0\u534f\u8bae\u89e3\u51b3\u9009\u9879<br>_____by__devuser<br><br>feat: \u5347\u7ea7\u7248\u672c\u53f7<br>_____by__devuser<br><br>fix: \u66f4\u6362\u6e38\u5b66\u8425icon<br>_____by__devuser<br><br> generator\uff1av1.2.10-build02-1021002 <br>_____by__devuser<br><br> generator\uff1av1.2.10-build01-1021001 <br>_____by__devuser<br><br>fix: \u8c03\u6574\u76f8\u518c\u6743\u9650\u6587\u6848<br>_____by__devuser<br><br>fix: \u66f4\u65b0\u76f8\u673a\u6587\u6848<br>_____by__devuser<br><br>";

    public static final String MIN_SDK_VERSION = "24";

    public static final String LEGACY_VERSION_CODE = "10303";
}

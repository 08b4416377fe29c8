/*
 * Holds constants fixed when the library was built: a debug flag set to false, a release build
 * type, an empty flavor, the package name, and a numeric and a dotted version.
 */
package app.buildinfo;

/**
 * 存放编译时的一些信息，方便在运行环境的查看
 */
public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    @Deprecated
    public static final String DEPRECATED_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 10300301;
    public static final String VERSION_NAME = "1.3.0.301";
}

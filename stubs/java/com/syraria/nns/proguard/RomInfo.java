// Stand-in for the U-Sec/ZMD SDK (not served): ROM name and version for the config request header.
package com.syraria.nns.proguard;

import android.os.Build;

public final class RomInfo {
    public static String getRomName(String brand) { return brand == null ? "" : brand.toLowerCase(java.util.Locale.ROOT); }

    public static String getRomVersion(String brand) { return Build.DISPLAY; }
}

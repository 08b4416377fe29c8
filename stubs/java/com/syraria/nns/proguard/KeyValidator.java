// Stand-in for the U-Sec/ZMD SDK (not served): option keys must be non-empty.
package com.syraria.nns.proguard;

public final class KeyValidator {
    public static boolean isValidKey(String key) { return key != null && !key.isEmpty(); }
}

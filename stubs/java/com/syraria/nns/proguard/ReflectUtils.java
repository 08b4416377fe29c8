// Stand-in for the U-Sec/ZMD SDK (not served): method lookup for the hooks.
package com.syraria.nns.proguard;

import java.lang.reflect.Method;

public final class ReflectUtils {
    public static Method getMethod(Class<?> cls, String name, Class<?>... params) throws NoSuchMethodException {
        Method m = cls.getDeclaredMethod(name, params);
        m.setAccessible(true);
        return m;
    }
}

package com.syraria.nns.proguard;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class ImeiHook extends BaseHook {

    public ImeiHook(String tag) {
        super(tag);
    }

    @Override
    public boolean isAvailable() {
        try {
            if (!super.isAvailable()) {
                return false;
            }

            // Android 10 and later are skipped. From Android 8 getImei is hooked instead of
            // getDeviceId.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Method target = ReflectUtils.getMethod(TelephonyManager.class, "getImei");
                return hook(name, target);
            }

            Method method = ReflectUtils.getMethod(TelephonyManager.class, "getDeviceId");
            return hook(name, method);
        } catch (Throwable throwable) {
        }

        return false;
    }

}

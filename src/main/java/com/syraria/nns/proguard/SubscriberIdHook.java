package com.syraria.nns.proguard;

import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class SubscriberIdHook extends BaseHook {

    public SubscriberIdHook(String tag) {
        super(tag);
    }

    @Override
    public boolean isAvailable() {
        try {
            if (!super.isAvailable()) {
                return false;
            }

            // Skipped on Android 10 and later. Below that, getSubscriberId is hooked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return false;
            }

            Method method = ReflectUtils.getMethod(TelephonyManager.class, "getSubscriberId");
            return hook(name, method);
        } catch (Throwable throwable) {
        }

        return false;
    }

}

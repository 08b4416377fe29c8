package com.syraria.nns.proguard;

import android.content.ContentResolver;
import android.provider.Settings;

import com.syraria.nns.Nns;

import java.lang.reflect.Method;

public class SecureSettingsHook extends BaseHook {

    public SecureSettingsHook(String tag) {
        super(tag);
    }

    @Override
    public boolean isAvailable() {
        try {
            if (!super.isAvailable()) {
                return false;
            }

            // Hooks Settings.Secure.getString(ContentResolver, String); only Android ID reads are reported.
            Method method = ReflectUtils.getMethod(Settings.Secure.class, "getString", ContentResolver.class, String.class);
            return hook(name, method);
        } catch (Throwable throwable) {
        }

        return false;
    }

    @Override
    protected boolean shouldReport(Nns.CallFrame frame) {
        return Settings.Secure.ANDROID_ID.equals(frame.args[1]);
    }

}

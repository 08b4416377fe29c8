package com.syraria.nns.proguard;

import android.content.ContentResolver;
import android.provider.Settings;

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

            // Hooks Settings.Secure.getString(ContentResolver, String), so every secure setting
            // read is reported, not only one key.
            Method method = ReflectUtils.getMethod(Settings.Secure.class, "getString", ContentResolver.class, String.class);
            return hook(name, method);
        } catch (Throwable throwable) {
        }

        return false;
    }

}

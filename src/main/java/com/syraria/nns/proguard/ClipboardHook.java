package com.syraria.nns.proguard;

import android.content.ClipboardManager;

import java.lang.reflect.Method;

public class ClipboardHook extends BaseHook {

    public ClipboardHook(String tag) {
        super(tag);
    }

    @Override
    public boolean isAvailable() {
        try {
            if (!super.isAvailable()) {
                return false;
            }

            // Hooks getPrimaryClip to report clipboard reads under tag f_a3.
            Method method = ReflectUtils.getMethod(ClipboardManager.class, "getPrimaryClip");
            return hook(name, method);
        } catch (Throwable throwable) {
        }

        return false;
    }

}

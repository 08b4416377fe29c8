// Stand-in for the U-Sec/ZMD SDK's hook configuration (not served): the "dyncfg" the config server returns,
// read here as a JSON object of hook tag to 1/0 (e.g. {"f_a3":1}), says which hooks are installed.
package com.syraria.nns.proguard;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class HookManager {
    private static final HookManager INSTANCE = new HookManager();
    private static final Set<String> enabled = new HashSet<>();
    private static volatile boolean loaded;

    public static HookManager getInstance() { return INSTANCE; }

    public static boolean isLoaded() { return loaded; }

    public static synchronized boolean isEnabled(String tag) { return enabled.contains(tag); }

    public synchronized void loadConfig(Context context, String dyncfg) {
        try {
            JSONObject cfg = new JSONObject(dyncfg);
            for (Iterator<String> it = cfg.keys(); it.hasNext(); ) {
                String tag = it.next();
                if (cfg.optInt(tag) == 1) enabled.add(tag);
            }
            loaded = true;
        } catch (Exception ignored) {
        }
    }
}

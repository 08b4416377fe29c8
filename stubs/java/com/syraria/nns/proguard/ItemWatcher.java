// Stand-in for the U-Sec/ZMD SDK (not served): watcher interface ItemWatcherImpl implements.
package com.syraria.nns.proguard;

public interface ItemWatcher {
    void onItem(String path, Object trigger, String[] heap);
}

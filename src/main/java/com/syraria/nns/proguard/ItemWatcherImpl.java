package com.syraria.nns.proguard;

public class ItemWatcherImpl implements ItemWatcher {

    @Override
    public void onItem(String path, Object trigger, String[] heap) {
        // no-op
    }
}

package com.syraria.nns.proguard;

import java.util.HashMap;
import java.util.Map;

public class OptionStore implements OptionWriter {

    private static Map<String, Boolean> options = new HashMap<String, Boolean>();
    private static Object lock = new Object();

    public void clear() {
        synchronized (lock) {
            options.clear();
        }
    }

    private OptionStore() {
    }

    /**
     * Return the option stored for the specified key, or false if none.
     *
     * @param key key
     * @return option value
     */
    public static boolean getOption(final String key) {
        if (!KeyValidator.isValidKey(key)) {
            return false;
        }
        synchronized (lock) {
            if (options.containsKey(key)) {
                return Boolean.TRUE.equals(options.get(key));
            }
        }
        return false;
    }

    /**
     * set option
     *
     * @param key    key
     * @param option option
     */
    @Override
    public void setOption(final String key, final Boolean option) {
        if (!KeyValidator.isValidKey(key)) {
            return;
        }
        synchronized (lock) {
            if (options != null) {
                options.put(key, option);
            }
        }
    }

    /**
     * Return Instance.
     *
     * @return instance
     */
    public static OptionStore getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final OptionStore INSTANCE = new OptionStore();

        private InstanceHolder() {
        }

        public static OptionStore getInstance() {
            return INSTANCE;
        }
    }
}

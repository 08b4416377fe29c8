// Stand-in for the vivo push SDK (vendor jar, not served): the key-value carrier commands save into.
package com.vivo.push;

import java.util.HashMap;
import java.util.Map;

public class CommandData {
    private final Map<String, Object> values = new HashMap<>();

    public void putInt(String key, int value) { values.put(key, value); }

    public int getInt(String key, int def) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : def; }

    public void putString(String key, String value) { values.put(key, value); }

    public String getString(String key) { Object v = values.get(key); return v instanceof String ? (String) v : null; }
}

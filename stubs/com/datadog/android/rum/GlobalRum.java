// Stand-in for the Datadog SDK's GlobalRum (not served): global RUM attributes kept in memory, sent nowhere.
package com.datadog.android.rum;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

public final class GlobalRum {
    private static final Map<String, Object> attributes = new ConcurrentHashMap<>();

    private GlobalRum() {
    }

    public static void addAttribute(String key, Object value) {
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
    }

    public static void removeAttribute(String key) {
        attributes.remove(key);
    }
}

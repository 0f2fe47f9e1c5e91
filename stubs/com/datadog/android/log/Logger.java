// Stand-in for the Datadog SDK's Logs Logger (not served): attributes and tags kept in memory, each log written
// to android.util.Log with them; sends nothing.
package com.datadog.android.log;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Logger {
    private final String name;
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private final Map<String, String> tags = new LinkedHashMap<>();

    private Logger(String name) {
        this.name = name;
    }

    public synchronized void addAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public synchronized void removeAttribute(String key) {
        attributes.remove(key);
    }

    public synchronized void addTag(String key, String value) {
        tags.put(key, value);
    }

    public synchronized void removeTag(String key) {
        tags.remove(key);
    }

    public synchronized void log(int priority, String message, Throwable throwable, Map<String, ?> localAttributes) {
        Map<String, Object> all = new LinkedHashMap<>(attributes);
        if (localAttributes != null) {
            all.putAll(localAttributes);
        }
        // Attributes and tags are folded into the logcat text, unlike Datadog's logger, which
        // sends them to Datadog as structured fields.
        String line = message + " " + all + " " + tags;
        Log.println(priority, name, throwable == null ? line : line + "\n" + Log.getStackTraceString(throwable));
    }

    public static final class Builder {
        private String name = "Datadog";

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Logger build() {
            return new Logger(name);
        }
    }
}

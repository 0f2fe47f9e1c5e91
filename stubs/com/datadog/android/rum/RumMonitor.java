// Stand-in for the Datadog SDK's RumMonitor (not served): actions and open views kept in memory, sent nowhere.
package com.datadog.android.rum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RumMonitor {
    public final List<String> actions = new ArrayList<>();
    public final Map<Object, String> openViews = new LinkedHashMap<>();
    public final List<String> errors = new ArrayList<>();

    /**
     * The attributes are dropped and only the type and name are kept, unlike Datadog, which
     * attaches them to the action.
     */
    public synchronized void addAction(RumActionType type, String name, Map<String, Object> attributes) {
        actions.add(type + " " + name);
    }

    public synchronized void addError(String message, RumErrorSource source, Throwable throwable, Map<String, Object> attributes) {
        errors.add(source + " " + message);
    }

    public synchronized void startView(Object key, String name, Map<String, Object> attributes) {
        openViews.put(key, name);
    }

    public synchronized void stopView(Map<String, Object> attributes, Object key) {
        openViews.remove(key);
    }
}

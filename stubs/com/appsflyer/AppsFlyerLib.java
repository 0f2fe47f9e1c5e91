// Stand-in for the AppsFlyer attribution SDK's AppsFlyerLib (not served): records calls in memory, never reaches the network.
package com.appsflyer;

import android.content.Context;
import com.appsflyer.deeplink.DeepLinkListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;
    private String customerUserId;
    private final Map<String, Object> additionalData = new HashMap<>();
    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());
    private DeepLinkListener deepLinkListener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** The conversion listener is not used here; the app passes null. */
    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        this.devKey = devKey;
        return this;
    }

    public void start(Context context) {
        started = true;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void setAdditionalData(Map<String, Object> data) {
        additionalData.clear();
        if (data != null) {
            additionalData.putAll(data);
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        loggedEvents.add(eventName);
    }

    /** The names of the events logged so far (for the host and tests). */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    public void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}

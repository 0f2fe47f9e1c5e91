// Stand-in for the Datadog SDK's Datadog entry point (not served): keeps the user info in memory, sends nothing.
package com.datadog.android;

import java.util.HashMap;
import java.util.Map;

public final class Datadog {
    private static volatile String userId;
    private static volatile String userName;
    private static volatile String userEmail;
    private static final Map<String, Object> userExtraInfo = new HashMap<>();

    private Datadog() {
    }

    public static synchronized void setUserInfo(String id, String name, String email, Map<String, Object> extraInfo) {
        userId = id;
        userName = name;
        userEmail = email;
        userExtraInfo.clear();
        if (extraInfo != null) {
            userExtraInfo.putAll(extraInfo);
        }
    }
}

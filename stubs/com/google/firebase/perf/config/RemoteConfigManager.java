// Stand-in for Firebase Performance's RemoteConfigManager (firebase-perf is not served): the process-wide instance only.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}

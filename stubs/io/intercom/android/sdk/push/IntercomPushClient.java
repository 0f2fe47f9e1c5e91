// Stand-in for the Intercom SDK's IntercomPushClient (not served): recognises Intercom pushes, keeps the token, posts nothing.
package io.intercom.android.sdk.push;

import android.app.Application;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class IntercomPushClient {
    private String token;
    private final List<Map<String, String>> handledPushes = Collections.synchronizedList(new ArrayList<>());

    public boolean isIntercomPush(Map<String, String> data) {
        return data != null && "intercom_sdk".equals(data.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> data) {
        handledPushes.add(data);
    }

    public void sendTokenToIntercom(Application application, String token) {
        this.token = token;
    }
}

// Stand-in for the Intercom messenger SDK's Intercom client (not served): keeps the user in memory, no server, no UI;
// the spaces the app presents are recorded for the host (the start runner's `intercom` command prints them).
package io.intercom.android.sdk;

import android.app.Application;
import io.intercom.android.sdk.identity.Registration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Intercom {
    private static Intercom client;

    private String userId;
    private UserAttributes userAttributes;
    private final List<IntercomSpace> presented = Collections.synchronizedList(new ArrayList<>());

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) {
            client = new Intercom();
        }
    }

    public static synchronized Intercom client() {
        if (client == null) {
            client = new Intercom();
        }
        return client;
    }

    public void loginIdentifiedUser(Registration registration, IntercomStatusCallback callback) {
        userId = registration.getUserId();
        callback.onSuccess();
    }

    public void updateUser(UserAttributes attributes, IntercomStatusCallback callback) {
        if (userId == null) {
            callback.onFailure(new IntercomError(IntercomError.NO_USER, "No user is logged in"));
            return;
        }
        userAttributes = attributes;
        callback.onSuccess();
    }

    public void logout() {
        userId = null;
        userAttributes = null;
    }

    public void present(IntercomSpace space) {
        presented.add(space);
    }

    /** The logged-in user's id, its attributes and the spaces presented so far (for the host). */
    public String getUserId() {
        return userId;
    }

    public UserAttributes getUserAttributes() {
        return userAttributes;
    }

    public List<IntercomSpace> getPresented() {
        return new ArrayList<>(presented);
    }
}

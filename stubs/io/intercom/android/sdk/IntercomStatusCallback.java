// Stand-in for the Intercom SDK's IntercomStatusCallback (not served).
package io.intercom.android.sdk;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(IntercomError intercomError);
}

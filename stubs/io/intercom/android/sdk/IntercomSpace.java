// Stand-in for the Intercom SDK's IntercomSpace (not served): the spaces the app opens.
package io.intercom.android.sdk;

public enum IntercomSpace {
    Home
}

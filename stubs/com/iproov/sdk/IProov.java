// Stand-in for the iProov face-capture SDK's IProov entry point (not served): the SDK version only.
package com.iproov.sdk;

public final class IProov {
    private IProov() {
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}

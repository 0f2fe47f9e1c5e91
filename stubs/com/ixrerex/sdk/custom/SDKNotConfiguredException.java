// Stand-in for the Ixrerex SDK's SDKNotConfiguredException (not served).
package com.ixrerex.sdk.custom;

public class SDKNotConfiguredException extends Exception {
    public SDKNotConfiguredException(String message) {
        super(message);
    }
}

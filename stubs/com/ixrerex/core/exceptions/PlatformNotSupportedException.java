// Stand-in for the Ixrerex SDK's PlatformNotSupportedException (not served).
package com.ixrerex.core.exceptions;

public class PlatformNotSupportedException extends Exception {
    public PlatformNotSupportedException(String message) {
        super(message);
    }
}

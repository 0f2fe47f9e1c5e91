// Stand-in for the Ixrerex SDK's MissingPermissionException (not served).
package com.ixrerex.core.exceptions;

public class MissingPermissionException extends Exception {
    public MissingPermissionException(String message) {
        super(message);
    }
}

// Stand-in for the Ixrerex SDK's NetverifyCancelReason (not served): why a scan part stopped.
package com.ixrerex.nv.custom;

public enum NetverifyCancelReason {
    ERROR_GENERIC, USER_CANCEL, USER_BACK, NOT_AVAILABLE
}

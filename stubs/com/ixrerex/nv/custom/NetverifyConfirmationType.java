// Stand-in for the Ixrerex SDK's NetverifyConfirmationType (not served): what the confirmation view asks the user to check.
package com.ixrerex.nv.custom;

public enum NetverifyConfirmationType {
    GENERIC, CHECK_DOCUMENT_SIDE
}

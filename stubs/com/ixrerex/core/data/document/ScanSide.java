// Stand-in for the Ixrerex SDK's ScanSide (not served): the parts of a verification scan.
package com.ixrerex.core.data.document;

public enum ScanSide {
    FRONT, BACK, FACE
}

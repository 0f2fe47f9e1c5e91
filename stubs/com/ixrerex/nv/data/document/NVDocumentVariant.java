// Stand-in for the Ixrerex SDK's NVDocumentVariant (not served).
package com.ixrerex.nv.data.document;

public enum NVDocumentVariant {
    PAPER, PLASTIC
}

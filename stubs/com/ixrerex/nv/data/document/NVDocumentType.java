// Stand-in for the Ixrerex SDK's NVDocumentType (not served).
package com.ixrerex.nv.data.document;

public enum NVDocumentType {
    PASSPORT, DRIVER_LICENSE, IDENTITY_CARD, VISA
}

// Stand-in for the Ixrerex SDK's NetverifyCustomNfcInterface (not served): NFC chip reading is not offered.
package com.ixrerex.nv.nfc.custom;

public interface NetverifyCustomNfcInterface {
}

// Stand-in for the Ixrerex SDK's NetverifyCustomNfcPresenter (not served): NFC chip reading is not offered.
package com.ixrerex.nv.nfc.custom;

public final class NetverifyCustomNfcPresenter {
}

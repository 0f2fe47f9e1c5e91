// Stand-in for the Ixrerex SDK's NetverifyCustomScanInterface (not served): the callbacks of one scan part.
package com.ixrerex.nv.custom;

import com.ixrerex.core.data.document.ScanSide;
import com.ixrerex.nv.nfc.custom.NetverifyCustomNfcInterface;
import com.ixrerex.nv.nfc.custom.NetverifyCustomNfcPresenter;

public interface NetverifyCustomScanInterface {
    void onNetverifyDisplayBlurHint();

    void onNetverifyScanForPartFinished(ScanSide scanSide, boolean allPartsScanned);

    void onNetverifyExtractionStarted();

    void onNetverifyStartNfcExtraction(NetverifyCustomNfcPresenter customNfcPresenter);

    NetverifyCustomNfcInterface getNetverifyCustomNfcInterface();

    void onNetverifyScanForPartCanceled(ScanSide scanSide, NetverifyCancelReason reason);

    void onNetverifyPrepareScanning();

    void onNetverifyCameraAvailable();

    void onNetverifyShowLegalAdvice(String advice);

    void onNetverifyPresentConfirmationView(NetverifyConfirmationType confirmationType);

    void onNetverifyNoUSAddressFound();

    void onNetverifyFaceInLandscape();
}

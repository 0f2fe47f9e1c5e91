// Stand-in for the Ixrerex SDK's NetverifyCustomSDKController (not served): the session starts with the vendor's account
// check of the app's API token and secret, a licence check, which this stand-in always refuses: the first resume reports
// an authorisation error through the SDK's error callback, and no country list or scan part follows.
package com.ixrerex.nv.custom;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.ixrerex.core.data.document.ScanSide;
import com.ixrerex.nv.data.document.NVDocumentType;
import com.ixrerex.nv.data.document.NVDocumentVariant;

public final class NetverifyCustomSDKController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NetverifyCustomSDKInterface callbacks;
    private boolean started;
    private boolean destroyed;

    public NetverifyCustomSDKController(NetverifyCustomSDKInterface callbacks) {
        this.callbacks = callbacks;
    }

    /** The first resume asks for the account check, which refuses the credentials (no retry helps). */
    public void resume() {
        if (destroyed || started) {
            return;
        }
        started = true;
        handler.post(() -> {
            if (!destroyed) {
                callbacks.onNetverifyError("401", "Authorization failed: the API token and secret were not accepted", false, null, null);
            }
        });
    }

    public void pause() {
    }

    /** A retry asks for the account check again. */
    public void retry() {
        started = false;
        resume();
    }

    /** No session: nothing to configure. */
    public void setDocumentConfiguration(NetverifyCountry country, NVDocumentType documentType, NVDocumentVariant variant) {
    }

    /** No session: no scan part. */
    public NetverifyCustomScanPresenter initScanForPart(ScanSide scanSide, NetverifyCustomScanView scanView,
            NetverifyCustomConfirmationView confirmationView, NetverifyCustomScanInterface scanCallbacks) {
        return null;
    }

    /** No session: nothing to finish. */
    public void finish() {
    }

    public void consumeIntent(int requestCode, int resultCode, Intent data) {
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}

// Stand-in for the Ixrerex SDK's NetverifyCustomSDKController (not served): drives a local verification session (countries, parts, finish) with no server.
package com.ixrerex.nv.custom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.ixrerex.core.data.document.ScanSide;
import com.ixrerex.nv.NetverifySDK;
import com.ixrerex.nv.data.document.NVDocumentType;
import com.ixrerex.nv.data.document.NVDocumentVariant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class NetverifyCustomSDKController {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NetverifyCustomSDKInterface callbacks;
    private final boolean identityVerification;
    private boolean countriesSent;
    private boolean destroyed;
    private List<ScanSide> scanSides = Collections.emptyList();

    public NetverifyCustomSDKController(NetverifyCustomSDKInterface callbacks, boolean identityVerification) {
        this.callbacks = callbacks;
        this.identityVerification = identityVerification;
    }

    /** The first resume delivers the supported countries. */
    public void resume() {
        if (destroyed || countriesSent) {
            return;
        }
        countriesSent = true;
        Map<String, NetverifyCountry> countries = new LinkedHashMap<>();
        countries.put("ARE", new NetverifyCountry("ARE", "United Arab Emirates"));
        post(() -> callbacks.onNetverifyCountriesReceived(countries, "ARE"));
    }

    public void pause() {
    }

    /** After an error that allows a retry: the session starts again from the country list. */
    public void retry() {
        countriesSent = false;
        resume();
    }

    /** Picks the document; the parts to scan follow from its type (and the face when identity is verified). */
    public void setDocumentConfiguration(NetverifyCountry country, NVDocumentType documentType, NVDocumentVariant variant) {
        if (country == null) {
            post(() -> callbacks.onNetverifyError("E100", "The country is not supported", true, null, null));
            return;
        }
        List<ScanSide> sides = new ArrayList<>();
        sides.add(ScanSide.FRONT);
        if (documentType != NVDocumentType.PASSPORT) {
            sides.add(ScanSide.BACK);
        }
        if (identityVerification) {
            sides.add(ScanSide.FACE);
        }
        scanSides = Collections.unmodifiableList(sides);
        post(() -> callbacks.onNetverifyResourcesLoaded(scanSides));
    }

    public NetverifyCustomScanPresenter initScanForPart(ScanSide scanSide, NetverifyCustomScanView scanView,
            NetverifyCustomConfirmationView confirmationView, NetverifyCustomScanInterface scanCallbacks) {
        if (destroyed || !scanSides.contains(scanSide)) {
            return null;
        }
        boolean last = scanSides.indexOf(scanSide) == scanSides.size() - 1;
        return new NetverifyCustomScanPresenter(handler, scanSide, last, scanView, confirmationView, scanCallbacks);
    }

    /**
     * Ends the session; the result carries a new scan reference. No document data is read without a device,
     * unless a run names the holder (-Dsolsario.ixrerex.holder=FIRST_LAST).
     */
    public void finish() {
        Bundle data = new Bundle();
        data.putString(NetverifySDK.EXTRA_SCAN_REFERENCE, UUID.randomUUID().toString());
        String[] holder = System.getProperty("solsario.ixrerex.holder", "").split("_", 2);
        if (holder.length == 2) data.putParcelable(NetverifySDK.EXTRA_SCAN_DATA, new com.ixrerex.nv.NetverifyDocumentData(holder[0], holder[1]));
        post(() -> callbacks.onNetverifyFinished(data));
    }

    public void consumeIntent(int requestCode, int resultCode, Intent data) {
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    private void post(Runnable runnable) {
        handler.post(() -> {
            if (!destroyed) {
                runnable.run();
            }
        });
    }
}

// Stand-in for the Ixrerex SDK's NetverifyCustomScanPresenter (not served): one scan part; with no camera the capture is taken as soon as scanning starts.
package com.ixrerex.nv.custom;

import android.os.Handler;
import com.ixrerex.core.data.document.ScanSide;

public final class NetverifyCustomScanPresenter {
    private final Handler handler;
    private final ScanSide scanSide;
    private final boolean lastPart;
    private NetverifyCustomScanView scanView;
    private NetverifyCustomConfirmationView confirmationView;
    private NetverifyCustomScanInterface callbacks;
    private boolean scanning;
    private boolean captured;
    private boolean destroyed;

    NetverifyCustomScanPresenter(Handler handler, ScanSide scanSide, boolean lastPart, NetverifyCustomScanView scanView,
            NetverifyCustomConfirmationView confirmationView, NetverifyCustomScanInterface callbacks) {
        this.handler = handler;
        this.scanSide = scanSide;
        this.lastPart = lastPart;
        this.scanView = scanView;
        this.confirmationView = confirmationView;
        this.callbacks = callbacks;
    }

    public void recreate(NetverifyCustomScanView scanView, NetverifyCustomConfirmationView confirmationView,
            NetverifyCustomScanInterface callbacks) {
        this.scanView = scanView;
        this.confirmationView = confirmationView;
        this.callbacks = callbacks;
    }

    public void startScan() {
        scanning = true;
        captured = false;
        post(() -> callbacks.onNetverifyPrepareScanning());
        post(() -> callbacks.onNetverifyCameraAvailable());
        post(this::capture);
    }

    private void capture() {
        if (!scanning) {
            return;
        }
        captured = true;
        if (scanSide == ScanSide.FACE) {
            scanning = false;
            callbacks.onNetverifyScanForPartFinished(scanSide, lastPart);
            return;
        }
        confirmationView.showCapture(scanView.getWidth(), scanView.getHeight());
        callbacks.onNetverifyPresentConfirmationView(NetverifyConfirmationType.CHECK_DOCUMENT_SIDE);
    }

    /** Accepts the captured part. */
    public void confirmScan() {
        if (!captured) {
            return;
        }
        scanning = false;
        if (lastPart) {
            post(() -> callbacks.onNetverifyExtractionStarted());
        }
        post(() -> callbacks.onNetverifyScanForPartFinished(scanSide, lastPart));
    }

    public void retryScan() {
        confirmationView.removeAllViews();
        startScan();
    }

    public void stopScan() {
        scanning = false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public String getHelpText() {
        switch (scanSide) {
            case FRONT:
                return "Place the front of your ID card in the frame";
            case BACK:
                return "Place the back of your ID card in the frame";
            default:
                return "Place your face in the frame";
        }
    }

    public void destroy() {
        destroyed = true;
        scanning = false;
    }

    private void post(Runnable runnable) {
        handler.post(() -> {
            if (!destroyed) {
                runnable.run();
            }
        });
    }
}

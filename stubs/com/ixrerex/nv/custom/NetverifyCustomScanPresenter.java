// Stand-in for the Ixrerex SDK's NetverifyCustomScanPresenter (not served): one scan part's presenter. The stand-in's
// session is refused at its account check (NetverifyCustomSDKController), so no presenter is ever handed out.
package com.ixrerex.nv.custom;

public final class NetverifyCustomScanPresenter {
    private NetverifyCustomScanPresenter() {
    }

    public void recreate(NetverifyCustomScanView scanView, NetverifyCustomConfirmationView confirmationView,
            NetverifyCustomScanInterface callbacks) {
    }

    public void startScan() {
    }

    public void confirmScan() {
    }

    public void retryScan() {
    }

    public void stopScan() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public String getHelpText() {
        return null;
    }

    public void destroy() {
    }
}

// Stand-in for the Ixrerex SDK's NetverifySDK (not served): holds the verification settings and starts a session, which the stand-in
// controller refuses at the vendor's account check.
package com.ixrerex.nv;

import android.app.Activity;
import android.content.Context;
import com.ixrerex.core.enums.IxrerexDataCenter;
import com.ixrerex.nv.custom.NetverifyCustomSDKController;
import com.ixrerex.nv.custom.NetverifyCustomSDKInterface;
import com.ixrerex.nv.data.document.NVDocumentVariant;

public final class NetverifySDK {
    public static final String EXTRA_SCAN_DATA = "com.ixrerex.nv.NetverifySDK.EXTRA_SCAN_DATA";
    public static final String EXTRA_SCAN_REFERENCE = "com.ixrerex.nv.NetverifySDK.EXTRA_SCAN_REFERENCE";

    private final Activity activity;
    private final IxrerexDataCenter dataCenter;
    private String callbackUrl;
    private String userReference;
    private boolean enableVerification;
    private boolean enableIdentityVerification;
    private NVDocumentVariant preselectedDocumentVariant;
    private NetverifyCustomSDKController controller;

    private NetverifySDK(Activity activity, IxrerexDataCenter dataCenter) {
        this.activity = activity;
        this.dataCenter = dataCenter;
    }

    public static boolean isSupportedPlatform(Context context) {
        return true;
    }

    public static NetverifySDK create(Activity activity, String apiToken, String apiSecret, IxrerexDataCenter dataCenter) {
        return new NetverifySDK(activity, dataCenter);
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setUserReference(String userReference) {
        this.userReference = userReference;
    }

    public void setEnableVerification(boolean enable) {
        this.enableVerification = enable;
    }

    public void setEnableIdentityVerification(boolean enable) {
        this.enableIdentityVerification = enable;
    }

    public void setPreselectedDocumentVariant(NVDocumentVariant variant) {
        this.preselectedDocumentVariant = variant;
    }

    public NetverifyCustomSDKController start(NetverifyCustomSDKInterface callbacks) {
        controller = new NetverifyCustomSDKController(callbacks);
        return controller;
    }

    public void destroy() {
        if (controller != null) {
            controller.destroy();
            controller = null;
        }
    }
}

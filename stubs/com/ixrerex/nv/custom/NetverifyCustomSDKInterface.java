// Stand-in for the Ixrerex SDK's NetverifyCustomSDKInterface (not served): the SDK-level callbacks.
package com.ixrerex.nv.custom;

import android.os.Bundle;
import com.ixrerex.core.data.document.ScanSide;
import java.util.List;
import java.util.Map;

public interface NetverifyCustomSDKInterface {
    void onNetverifyResourcesLoaded(List<ScanSide> scanSides);

    void onNetverifyCountriesReceived(Map<String, NetverifyCountry> countryList, String userCountryCode);

    void onNetverifyUserConsentRequried(String reason);

    void onNetverifyError(String errorCode, String errorMessage, boolean retryPossible, String scanReference, String accountId);

    void onNetverifyFinished(Bundle data);
}

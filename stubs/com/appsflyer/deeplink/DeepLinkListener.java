// Stand-in for the AppsFlyer SDK's DeepLinkListener (not served).
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}

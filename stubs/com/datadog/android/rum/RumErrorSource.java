// Stand-in for the Datadog SDK's RumErrorSource (not served).
package com.datadog.android.rum;

public enum RumErrorSource {
    NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW
}

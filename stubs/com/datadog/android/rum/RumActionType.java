// Stand-in for the Datadog SDK's RumActionType (not served): the gesture kinds the app reports.
package com.datadog.android.rum;

public enum RumActionType {
    TAP,
    SWIPE
}

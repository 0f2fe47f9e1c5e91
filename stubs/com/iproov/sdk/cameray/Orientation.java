// Stand-in: the iProov SDK's camera orientation type (not served); no caller reads a value of it.
package com.iproov.sdk.cameray;

public enum Orientation {
}

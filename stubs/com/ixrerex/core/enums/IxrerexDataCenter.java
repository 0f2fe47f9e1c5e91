// Stand-in for the Ixrerex SDK's IxrerexDataCenter (not served): the region the SDK would talk to.
package com.ixrerex.core.enums;

public enum IxrerexDataCenter {
    US, EU, SG
}

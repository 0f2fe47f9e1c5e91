// Stand-in for the Ixrerex SDK's NetverifyCountry (not served): a country the SDK accepts documents from.
package com.ixrerex.nv.custom;

public final class NetverifyCountry {
    private final String isoCode;
    private final String name;

    public NetverifyCountry(String isoCode, String name) {
        this.isoCode = isoCode;
        this.name = name;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return isoCode;
    }
}

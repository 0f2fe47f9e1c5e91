/*
 * Enum of licence verification states, each keeping its wire string in value, with UNKNOWN__ last.
 * type is a c0_2 named "TradeLicenseVerificationStatus" that lists the four other names in
 * declaration order.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum TradeLicenseVerificationStatus {
    UNVERIFIED("UNVERIFIED"),
    PENDING("PENDING"),
    VERIFICATION_FAILED("VERIFICATION_FAILED"),
    VERIFIED("VERIFIED"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("TradeLicenseVerificationStatus", a_2.Y(new String[]{"UNVERIFIED", "PENDING", "VERIFICATION_FAILED", "VERIFIED"}));
    public final String value;

    TradeLicenseVerificationStatus(String str) {
        this.value = str;
    }
}

/*
 * Enum of deposit instrument inputs spelled in upper case, with each constant storing its wire
 * string in value. The c0_2 in the static block names the three real constants and leaves out
 * UNKNOWN__.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum DepositInstrumentInputType {
    PHYSICAL_CARD("PHYSICAL_CARD"),
    APPLE_PAY("APPLE_PAY"),
    GOOGLE_PAY("GOOGLE_PAY"),
    UNKNOWN__("UNKNOWN__");

    static {
        // The type descriptor is built but not kept.
        new c0_2("DepositInstrumentInputType", a_2.Y(new String[]{"PHYSICAL_CARD", "APPLE_PAY", "GOOGLE_PAY"}));
    }

    public final String value;

    DepositInstrumentInputType(String str) {
        this.value = str;
    }
}

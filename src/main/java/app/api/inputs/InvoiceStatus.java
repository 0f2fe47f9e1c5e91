/*
 * Enum of invoice states, each keeping its wire string in value; type is a c0_2 named
 * "InvoiceStatus" that lists the eight other constants.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum InvoiceStatus {
    CREATED("CREATED"),
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),
    FULFILLED("FULFILLED"),
    PAID("PAID"),
    RECEIVED("RECEIVED"),
    WITHDRAWN("WITHDRAWN"),
    WITHDRAWN_PENDING("WITHDRAWN_PENDING"),
    UNKNOWN__("UNKNOWN__");

    /**
     * The array repeats the constant names in declaration order; a new constant appears here only
     * if its name is added by hand.
     */
    public static final c0_2 type = new c0_2("InvoiceStatus", a_2.Y(new String[]{"CREATED", "PENDING", "COMPLETED", "FULFILLED", "PAID", "RECEIVED", "WITHDRAWN", "WITHDRAWN_PENDING"}));
    public final String value;

    InvoiceStatus(String str) {
        this.value = str;
    }
}

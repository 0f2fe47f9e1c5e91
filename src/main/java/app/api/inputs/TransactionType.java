/*
 * Enum of transaction kinds, each constant carrying its wire string in value, with UNKNOWN__ last.
 * The c0_2 named "TransactionType" in the static block lists the eight other names in declaration
 * order.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum TransactionType {
    DEPOSIT("DEPOSIT"),
    CONDITIONAL_PROMOTION("CONDITIONAL_PROMOTION"),
    EXTERNAL_PAYMENT("EXTERNAL_PAYMENT"),
    REQUEST("REQUEST"),
    TRANSFER("TRANSFER"),
    WITHDRAWAL("WITHDRAWAL"),
    INVOICE("INVOICE"),
    REFUND("REFUND"),
    UNKNOWN__("UNKNOWN__");

    /**
     * The constructor fills this for each constant; all constants exist before the static block
     * runs.
     */
    public final String value;

    static {
        // The type descriptor is built but not kept.
        new c0_2("TransactionType", a_2.Y(new String[]{"DEPOSIT", "CONDITIONAL_PROMOTION", "EXTERNAL_PAYMENT", "REQUEST", "TRANSFER", "WITHDRAWAL", "INVOICE", "REFUND"}));
    }

    TransactionType(String str) {
        this.value = str;
    }
}

/*
 * Enum of transaction states with UNKNOWN__ last. value is the wire string, and type is a c0_2
 * named "TransactionStatus" listing the other four names in declaration order.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum TransactionStatus {
    REQUIRES_USER_ACTION("REQUIRES_USER_ACTION"),
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("TransactionStatus", a_2.Y(new String[]{"REQUIRES_USER_ACTION", "PENDING", "COMPLETED", "FAILED"}));
    public final String value;

    TransactionStatus(String str) {
        this.value = str;
    }
}

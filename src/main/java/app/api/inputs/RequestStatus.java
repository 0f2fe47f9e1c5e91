/*
 * Enum of request states with UNKNOWN__ last; value is the wire string, and the c0_2 named
 * "RequestStatus" lists the three other names in order.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum RequestStatus {
    CREATED("CREATED"),
    PENDING("PENDING"),
    COMPLETED("COMPLETED"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("RequestStatus", a_2.Y(new String[]{"CREATED", "PENDING", "COMPLETED"}));
    public final String value;

    RequestStatus(String str) {
        this.value = str;
    }
}

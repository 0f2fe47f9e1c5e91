/*
 * Enum of referral states with UNKNOWN__ last; value is the wire string, and the c0_2 named
 * "ReferralStatus" lists the three other names in order.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum ReferralStatus {
    CREATED("CREATED"),
    ACCEPTED("ACCEPTED"),
    COMPLETED("COMPLETED"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("ReferralStatus", a_2.Y(new String[]{"CREATED", "ACCEPTED", "COMPLETED"}));
    public final String value;

    ReferralStatus(String str) {
        this.value = str;
    }
}

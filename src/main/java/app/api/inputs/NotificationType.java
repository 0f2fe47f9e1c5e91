package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

/**
 * Enum of PROMOTION and TRANSACTION plus UNKNOWN__; value is the wire string, and the c0_2 named
 * "NotificationType" lists only the first two.
 */
public enum NotificationType {
    PROMOTION("PROMOTION"),
    TRANSACTION("TRANSACTION"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("NotificationType", a_2.Y(new String[]{"PROMOTION", "TRANSACTION"}));
    public final String value;

    NotificationType(String str) {
        this.value = str;
    }
}

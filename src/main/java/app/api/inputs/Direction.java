/*
 * Enum of CREDIT and DEBIT plus UNKNOWN__; value is the wire string, and type's c0_2 lists only
 * the first two names.
 */
package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum Direction {
    CREDIT("CREDIT"),
    DEBIT("DEBIT"),
    UNKNOWN__("UNKNOWN__");

    public static final c0_2 type = new c0_2("Direction", a_2.Y(new String[]{"CREDIT", "DEBIT"}));
    public final String value;

    Direction(String str) {
        this.value = str;
    }
}

package app.api.inputs;

import elderio.a_2;
import app.graphql.c0_2;

public enum TimeGrouping {
    DAY("DAY"),
    MONTH("MONTH"),
    UNKNOWN__("UNKNOWN__");

    static {
        // The type descriptor is built but not kept.
        new c0_2("TimeGrouping", a_2.Y(new String[]{"DAY", "MONTH"}));
    }

    /**
     * value always equals the constant's name, for example MONTH holds "MONTH".
     */
    public final String value;

    TimeGrouping(String str) {
        this.value = str;
    }
}

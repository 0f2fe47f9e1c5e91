/*
 * Holds the l0_2 named "ExpiryDate", built at class load with z_2.a in all three list slots.
 */
package app.api.inputs;

import app.graphql.l0_2;
import x10.z_2;

public final class ExpiryDateSchema {
    public static final l0_2 schema;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("ExpiryDate", emptyList, emptyList, emptyList);
    }
}

/*
 * Builds the l0_2 named "IncomingTransactionCountResult" from z_2.a three times; type is assigned
 * in the same static block right after schema, so both hold one object.
 */
package app.api.inputs;

import app.graphql.l0_2;
import x10.z_2;

public final class IncomingTransactionCountResultSchema {
    public static final l0_2 schema;
    public static final l0_2 type;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("IncomingTransactionCountResult", emptyList, emptyList, emptyList);
        type = schema;
    }
}

/*
 * Builds the l0_2 named "TransactionConnection" from z_2.a three times; type is set after the
 * static block, so it shares that object.
 */
package app.api.inputs;

import app.graphql.l0_2;
import x10.z_2;

public final class TransactionConnectionSchema {
    public static final l0_2 schema;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("TransactionConnection", emptyList, emptyList, emptyList);
    }

    public static final l0_2 type = schema;
}

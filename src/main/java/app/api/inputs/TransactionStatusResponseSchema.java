/*
 * Builds the l0_2 named "TransactionStatusResponse" from z_2.a three times; type is initialized
 * after the static block, so it holds that same object.
 */
package app.api.inputs;

import app.graphql.l0_2;
import x10.z_2;

public final class TransactionStatusResponseSchema {
    public static final l0_2 schema;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("TransactionStatusResponse", emptyList, emptyList, emptyList);
    }

    public static final l0_2 type = schema;
}

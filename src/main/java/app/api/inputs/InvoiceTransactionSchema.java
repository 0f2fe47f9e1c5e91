package app.api.inputs;

import elderio.a_2;
import app.graphql.l0_2;
import x10.z_2;

/**
 * Builds the l0_2 named "InvoiceTransaction" with BaseTransactionInterface.schema, wrapped by
 * a_2.X, as its second argument and z_2.a for the others.
 */
public final class InvoiceTransactionSchema {
    public static final l0_2 schema;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("InvoiceTransaction", emptyList, a_2.X(BaseTransactionInterface.schema), emptyList);
    }
}

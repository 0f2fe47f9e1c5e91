/*
 * Builds the g0_2 named "BaseTransaction" from z_2.a three times; several transaction schemas here
 * pass it in their second argument, and type aliases it.
 */
package app.api.inputs;

import app.graphql.g0_2;
import x10.z_2;

public final class BaseTransactionInterface {
    public static final g0_2 schema;

    static {
        z_2 emptyList = z_2.a;
        schema = new g0_2("BaseTransaction", emptyList, emptyList, emptyList);
    }

    public static final g0_2 type = schema;
}

package app.api.inputs;

import app.graphql.l0_2;
import x10.z_2;

/**
 * Builds the l0_2 named "Mutation" from z_2.a three times; type is assigned in the same static
 * block after schema, so both hold one object.
 */
public final class MutationSchema {
    public static final l0_2 schema;
    public static final l0_2 type;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("Mutation", emptyList, emptyList, emptyList);
        type = schema;
    }
}

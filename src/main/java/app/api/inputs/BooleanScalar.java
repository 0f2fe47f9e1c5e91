/*
 * Pairs the name "Boolean" with "kotlin.Boolean" in an app.graphql.z_2, and type aliases it.
 */
package app.api.inputs;

import app.graphql.z_2;

public final class BooleanScalar {
    public static final z_2 schema = new z_2("Boolean", "kotlin.Boolean");
    public static final z_2 type = schema;
}

/*
 * Pairs the name "Int" with "kotlin.Int" in an app.graphql.z_2, and type aliases it.
 */
package app.api.inputs;

import app.graphql.z_2;

public final class IntScalar {
    public static final z_2 schema = new z_2("Int", "kotlin.Int");
    public static final z_2 type = schema;
}

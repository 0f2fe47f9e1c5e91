/*
 * Pairs the name "String" with "kotlin.String" in an app.graphql.z_2, and type aliases it.
 */
package app.api.inputs;

import app.graphql.z_2;

public final class StringScalar {
    public static final z_2 schema = new z_2("String", "kotlin.String");
    public static final z_2 type = schema;
}

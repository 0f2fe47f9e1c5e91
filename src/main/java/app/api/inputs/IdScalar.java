package app.api.inputs;

import app.graphql.z_2;

public final class IdScalar {
    /**
     * ID maps to kotlin.String, the same Kotlin type as the String scalar.
     */
    public static final z_2 schema = new z_2("ID", "kotlin.String");
    public static final z_2 type = schema;
}

/*
 * Builds, at class load, the l0_2 named "ApproveRequestResponse", passing z_2.a for all three list
 * arguments.
 */
package app.api.inputs;

import app.graphql.l0_2;
import x10.z_2;

public final class ApproveRequestResponseSchema {
    public static final l0_2 schema;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("ApproveRequestResponse", emptyList, emptyList, emptyList);
    }
}

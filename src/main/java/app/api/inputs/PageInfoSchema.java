/*
 * Holds the l0_2 named "PageInfo", built from z_2.a three times; type is set after the static
 * block and aliases it.
 */
package app.api.inputs;

import app.graphql.l0_2;
import x10.z_2;

public final class PageInfoSchema {
    public static final l0_2 schema;

    static {
        z_2 emptyList = z_2.a;
        schema = new l0_2("PageInfo", emptyList, emptyList, emptyList);
    }

    public static final l0_2 type = schema;
}

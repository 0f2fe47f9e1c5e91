/*
 * Builds one static list of four user entries: __typename first, then ziiname, displayName and
 * profilePictureUrl.
 */
package app.graphql5;

import java.util.List;

import app.api.inputs.StringScalar;

public final class UserFields {
    public static final List<d9.w_2> fields;
    static {
        d9.z_2 p1 = StringScalar.schema;
        d9.v p2 = d9.s_2.a(p1);
        x10.z_2 p3 = x10.z_2.a;
        // Only __typename takes the d9.s_2.a result p2; the other three entries take the
        // StringScalar schema p1 unchanged.
        d9.q_2[] selections = new d9.q_2[]{new d9.q_2("__typename", p2, null, p3, p3, p3), new d9.q_2("ziiname", p1, null, p3, p3, p3), new d9.q_2("displayName", p1, null, p3, p3, p3), new d9.q_2("profilePictureUrl", p1, null, p3, p3, p3)};
        fields = a8.a_2.Y(selections);
    }
}

/*
 * Builds, once when the class is initialized, a fixed list of eight named field entries for a
 * sign-up challenge action. ChallengeFields and ChallengeSelectionFields then nest this list under
 * their SignUpChallenge entries.
 */
package app.graphql5;

import java.util.List;

import app.api.inputs.BooleanScalar;
import app.api.inputs.SignUpChallengeStatus2;
import app.api.inputs.SignUpChallengeType;
import app.api.inputs.StringScalar;

public final class ActionFields {
    public static final List<d9.w_2> fields;
    static {
        d9.z_2 p1 = StringScalar.schema;
        d9.v p2 = d9.s_2.a(p1);
        x10.z_2 p3 = x10.z_2.a;
        // Only the first four entries take their types through d9.s_2.a; operationId, title,
        // description and fallbackUrl take the StringScalar schema p1 unchanged. The same p3 fills
        // the last three arguments of every entry.
        d9.q_2[] selections = new d9.q_2[]{new d9.q_2("name", p2, null, p3, p3, p3), new d9.q_2("type", d9.s_2.a(SignUpChallengeType.schema), null, p3, p3, p3), new d9.q_2("status", d9.s_2.a(SignUpChallengeStatus2.DESCRIPTOR), null, p3, p3, p3), new d9.q_2("isBlocking", d9.s_2.a(BooleanScalar.schema), null, p3, p3, p3), new d9.q_2("operationId", p1, null, p3, p3, p3), new d9.q_2("title", p1, null, p3, p3, p3), new d9.q_2("description", p1, null, p3, p3, p3), new d9.q_2("fallbackUrl", p1, null, p3, p3, p3)};
        fields = a8.a_2.Y(selections);
    }
}

/*
 * Builds the same two lists as ChallengeFields, from the same inputs and in the same order, but
 * under this class. The result is a challenges entry that nests __typename and a SignUpChallenge
 * entry over ActionFields.fields.
 */
package app.graphql5;

import java.util.List;

import app.api.inputs.SignUpChallengeSchema;
import app.api.inputs.StringScalar;

public final class ChallengeSelectionFields {
    public static final List<d9.w_2> challengesFields;
    public static final List<d9.w_2> signUpSelections;
    static {
        d9.z_2 p1 = StringScalar.schema;
        d9.v p2 = d9.s_2.a(p1);
        x10.z_2 p3 = x10.z_2.a;
        d9.w_2[] progressUpdated = new d9.w_2[]{new d9.q_2("__typename", p2, null, p3, p3, p3), gf.g_2.d(ActionFields.fields, "selections", "SignUpChallenge", a8.a_2.X("SignUpChallenge"), p3, ActionFields.fields)};
        signUpSelections = a8.a_2.Y(progressUpdated);
        // signUpSelections must already be set when this entry reads it through the class name;
        // otherwise the read sees null.
        d9.q_2 completed = new d9.q_2("challenges", j1.c_2.b(d9.s_2.a(SignUpChallengeSchema.schema)), null, p3, p3, ChallengeSelectionFields.signUpSelections);
        challengesFields = a8.a_2.X(completed);
    }
}

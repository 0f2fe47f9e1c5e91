/*
 * Builds the "referContacts" mutation: one "input" argument and a SentReferralSchema result
 * wrapped by j1.c_2.b. Each returned item requests __typename, then
 * ReferralSelections.sentReferralSelections under the "SentReferral" condition. The local
 * sentReferralSelections field shares that name but holds the outer list, which includes
 * __typename.
 */
package app.graphql2;

import app.api.inputs.SentReferralSchema;
import app.api.inputs.StringScalar;
import app.graphql.ConditionalSelections;
import app.liveness.LivenessUtils;
import app.graphql5.ReferralSelections;
import java.util.List;

public final class ReferContactsMutation {
  public static final List<d9.w_2> sentReferralSelections;

  public static final List<d9.w_2> referContactsField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("__typename", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), ConditionalSelections.onType(ReferralSelections.sentReferralSelections, "selections", "SentReferral", a8.a_2.X("SentReferral"), x10.z_2.a, ReferralSelections.sentReferralSelections));
    sentReferralSelections = listOf;
    referContactsField = a8.a_2.X(new d9.q_2("referContacts", j1.c_2.b(d9.s_2.a(SentReferralSchema.schema)), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}

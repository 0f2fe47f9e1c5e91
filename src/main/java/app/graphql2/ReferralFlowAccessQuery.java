/*
 * Declares the "referralFlowAccess" query with one "input" argument, typed by
 * ReferralFlowAccess.schema. It requests no nested fields, so the class keeps no separate
 * selection list.
 */
package app.graphql2;

import app.api.inputs.ReferralFlowAccess;
import app.liveness.LivenessUtils;
import java.util.List;

public final class ReferralFlowAccessQuery {
  public static final List<d9.w_2> referralFlowAccessField;

  static {
    referralFlowAccessField = a8.a_2.X(new d9.q_2("referralFlowAccess", d9.s_2.a(ReferralFlowAccess.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), x10.z_2.a));
  }
}

/*
 * Defines the "revealRewards" mutation, which takes one "input" argument and returns a
 * BooleanScalar value with no nested selections.
 */
package app.graphql2;

import app.api.inputs.BooleanScalar;
import app.liveness.LivenessUtils;
import java.util.List;

public final class RevealRewardsMutation {
  public static final List<d9.w_2> revealRewardsField;

  static {
    revealRewardsField = a8.a_2.X(new d9.q_2("revealRewards", d9.s_2.a(BooleanScalar.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), x10.z_2.a));
  }
}

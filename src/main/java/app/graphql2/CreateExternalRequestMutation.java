/*
 * Declares the "createExternalRequest" field: one "input" argument and a StringScalar result. It
 * passes x10.z_2.a where other entries pass a nested selection list, since a GraphQL scalar result
 * takes no sub-selection.
 */
package app.graphql2;

import app.api.inputs.StringScalar;
import app.liveness.LivenessUtils;
import java.util.List;

public final class CreateExternalRequestMutation {
  public static final List<d9.w_2> createExternalRequestField;

  static {
    createExternalRequestField = a8.a_2.X(new d9.q_2("createExternalRequest", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), x10.z_2.a));
  }
}

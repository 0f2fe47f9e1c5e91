/*
 * Declares the "paymentCardParams" query, which takes one argument named "input" and returns
 * PaymentCardParamsSchema. It requests only the gid field, typed by GID.schema, with a8.a_2.X
 * called on that single entry.
 */
package app.graphql2;

import app.api.inputs.GID;
import app.api.inputs.PaymentCardParamsSchema;
import app.liveness.LivenessUtils;
import java.util.List;

public final class PaymentCardParamsQuery {
  public static final List<d9.w_2> gidSelections;

  public static final List<d9.w_2> paymentCardParamsField;

  static {
    List<d9.w_2> listOf = a8.a_2.X(new d9.q_2("gid", d9.s_2.a(GID.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    gidSelections = listOf;
    paymentCardParamsField = a8.a_2.X(new d9.q_2("paymentCardParams", d9.s_2.a(PaymentCardParamsSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}

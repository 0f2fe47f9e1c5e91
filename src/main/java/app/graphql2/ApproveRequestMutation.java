/*
 * Describes the "approveRequest" call: an "input" argument, and a response that requests
 * operationId and status, with status typed by TransferStatus.schema. PayInvoiceMutation asks for
 * the same two fields in the reverse order.
 */
package app.graphql2;

import app.api.inputs.ApproveRequestResponseSchema;
import app.api.inputs.StringScalar;
import app.api.inputs.TransferStatus;
import app.liveness.LivenessUtils;
import java.util.List;

public final class ApproveRequestMutation {
  public static final List<d9.w_2> approveRequestSelections;

  public static final List<d9.w_2> approveRequestField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("operationId", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("status", d9.s_2.a(TransferStatus.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    approveRequestSelections = listOf;
    approveRequestField = a8.a_2.X(new d9.q_2("approveRequest", d9.s_2.a(ApproveRequestResponseSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}

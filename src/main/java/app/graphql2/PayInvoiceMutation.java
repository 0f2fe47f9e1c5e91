/*
 * Describes the "payInvoice" call with an "input" argument; its PayInvoiceResponseSchema result
 * asks for status, then operationId. operationSelections is the same list nested in
 * payInvoiceField, so changing how it is built changes both.
 */
package app.graphql2;

import app.api.inputs.PayInvoiceResponseSchema;
import app.api.inputs.StringScalar;
import app.api.inputs.TransferStatus;
import app.liveness.LivenessUtils;
import java.util.List;

public final class PayInvoiceMutation {
  public static final List<d9.w_2> operationSelections;

  public static final List<d9.w_2> payInvoiceField;

  static {
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("status", d9.s_2.a(TransferStatus.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("operationId", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    operationSelections = listOf;
    payInvoiceField = a8.a_2.X(new d9.q_2("payInvoice", d9.s_2.a(PayInvoiceResponseSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}

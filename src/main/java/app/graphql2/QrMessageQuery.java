/*
 * Defines the "qrMessage" query, which takes no arguments. Its QrMessageResponseSchema result asks
 * only for feeMessage as a string, and feeMessageField holds that one-entry inner list, not the
 * outer field.
 */
package app.graphql2;

import app.api.inputs.QrMessageResponseSchema;
import app.api.inputs.StringScalar;
import java.util.List;

public final class QrMessageQuery {
  public static final List<d9.w_2> feeMessageField;

  public static final List<d9.w_2> qrMessageField;

  static {
    List<d9.w_2> listOf = a8.a_2.X(new d9.q_2("feeMessage", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    feeMessageField = listOf;
    qrMessageField = a8.a_2.X(new d9.q_2("qrMessage", d9.s_2.a(QrMessageResponseSchema.schema), null, x10.z_2.a, x10.z_2.a, listOf));
  }
}

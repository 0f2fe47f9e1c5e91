/*
 * Declares, as static lists built once at class load, the selection set for a request named
 * "addBankAccountDetails". It nests five bank-account fields under that top-level entry, which
 * takes one argument named "input".
 */
package app.graphql2;

import app.api.inputs.BankAccountDetailsSchema;
import app.api.inputs.IdScalar;
import app.api.inputs.StringScalar;
import app.liveness.LivenessUtils;
import java.util.List;

public final class AddBankAccountDetailsMutation {
  public static final List<d9.w_2> bankAccountSelections;

  public static final List<d9.w_2> addBankAccountDetailsField;

  static {
    // The id, iban and beneficiaryName schemas go through d9.s_2.a, while swift and
    // beneficiaryBank pass their schema directly; keep that split in mind when adding fields.
    List<d9.w_2> listOf = a8.a_2.Y(new d9.q_2("id", d9.s_2.a(IdScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("iban", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("beneficiaryName", d9.s_2.a(StringScalar.schema), null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("swift", StringScalar.schema, null, x10.z_2.a, x10.z_2.a, x10.z_2.a), new d9.q_2("beneficiaryBank", StringScalar.schema, null, x10.z_2.a, x10.z_2.a, x10.z_2.a));
    bankAccountSelections = listOf;
    addBankAccountDetailsField = a8.a_2.X(new d9.q_2("addBankAccountDetails", d9.s_2.a(BankAccountDetailsSchema.schema), null, x10.z_2.a, LivenessUtils.wrapInList("input", new d9.x_2("input")), listOf));
  }
}

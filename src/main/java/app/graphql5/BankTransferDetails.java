/*
 * Builds a withdrawal selection in three layers. The bank account fields are id, iban, swift and
 * the beneficiary bank and name. A list then adds "__typename" and keys those fields under
 * "BankAccountDetails". The top list nests that under "withdrawalInstrument" and also takes
 * "status".
 */
package app.graphql5;

import elderio.a_2;
import app.graphql.q_2;
import app.graphql.r_2;
import app.graphql.s_2;
import app.graphql.w_2;
import java.util.List;
import app.api.inputs.IdScalar;
import app.api.inputs.StringScalar;
import app.api.inputs.TransactionStatus;
import app.api.inputs.WithdrawalInstrumentUnion;
import x10.z_2;

/** Selection sets for a withdrawal to a bank account. */
public final class BankTransferDetails {
  public static final List<w_2> bankAccountFields;

  public static final List<w_2> bankAccountSelections;

  public static final List<w_2> withdrawalSelections;

  static {
    // swift and beneficiaryBank are the entries whose types are passed without s_2.a.
    bankAccountFields = a_2.Y(new q_2("id", s_2.a(IdScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("iban", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new q_2("swift", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("beneficiaryBank", StringScalar.type, null, z_2.a, z_2.a, z_2.a),new q_2("beneficiaryName", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a));
    // This uses r_2 with the "BankAccountDetails" name directly, where most lists in this package
    // use g_2.d.
    bankAccountSelections = a_2.Y(new q_2("__typename", s_2.a(StringScalar.type), null, z_2.a, z_2.a, z_2.a),new r_2("BankAccountDetails", a_2.X("BankAccountDetails"), z_2.a, BankTransferDetails.bankAccountFields));
    // status is the only entry here with a non-null third argument, "withdrawalStatus". The list
    // reads bankAccountSelections, so it comes last.
    withdrawalSelections = a_2.Y(new q_2("withdrawalInstrument", s_2.a(WithdrawalInstrumentUnion.type), null, z_2.a, z_2.a, BankTransferDetails.bankAccountSelections),new q_2("status", s_2.a(TransactionStatus.type), "withdrawalStatus", z_2.a, z_2.a, z_2.a));
  }
}

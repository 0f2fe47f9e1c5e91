/*
 * Builds the selection tree for a bank-account update mutation. The root field, named
 * "updateBankAccountDetails", takes the "input" variable and selects five detail fields of the
 * returned BankAccountDetailsSchema. Both lists are filled once in the static initializer.
 */
package app.graphql2;

import java.util.List;

import elderio.ApolloListsKt;
import app.api.inputs.BankAccountDetailsSchema;
import app.api.inputs.IdScalar;
import app.api.inputs.StringScalar;
import app.graphql.CompiledField;
import app.graphql.CompiledVariable;
import app.graphql.Selection;
import app.graphql.Types;
import app.liveness.LivenessUtils;
import collections.EmptyList;

public final class UpdateBankAccountMutation {
  public static final List<Selection> bankAccountDetailsSelections;

  public static final List<Selection> updateBankAccountSelections;

  static {
    // id, iban and beneficiaryName are wrapped in Types.notNull, but swift and beneficiaryBank
    // pass the bare StringScalar.type. None of the five fields has child selections.
    bankAccountDetailsSelections = ApolloListsKt.listOfArray(new CompiledField[] { new CompiledField("id", Types.notNull(IdScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("iban", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("beneficiaryName", Types.notNull(StringScalar.type), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("swift", StringScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE), new CompiledField("beneficiaryBank", StringScalar.type, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE) });
    updateBankAccountSelections = ApolloListsKt.listOf(new CompiledField("updateBankAccountDetails", Types.notNull(BankAccountDetailsSchema.type), null, EmptyList.INSTANCE, LivenessUtils.wrapInList("input", new CompiledVariable("input")), bankAccountDetailsSelections));
  }
}

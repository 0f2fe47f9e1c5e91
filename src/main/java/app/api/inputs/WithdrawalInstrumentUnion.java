/*
 * Wraps BankAccountDetailsSchema alone in the r0_2 named "WithdrawalInstrument"; type holds the
 * same object.
 */
package app.api.inputs;

import app.graphql.r0_2;

public final class WithdrawalInstrumentUnion {
    public static final r0_2 schema = new r0_2("WithdrawalInstrument", BankAccountDetailsSchema.schema);

    public static final r0_2 type = schema;
}

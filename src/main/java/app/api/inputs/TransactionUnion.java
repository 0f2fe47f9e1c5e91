/*
 * Gathers eight transaction schemas into the r0_2 named "Transaction", and type aliases it.
 * Reading each listed class's schema field first loads that class, so every element is built
 * before the r0_2 is.
 */
package app.api.inputs;

import app.graphql.r0_2;

public final class TransactionUnion {
    public static final r0_2 schema = new r0_2("Transaction", DepositTransactionSchema.schema, WithdrawalTransactionSchema.schema, TransferTransactionSchema.schema, RequestTransactionSchema.schema, ExternalPaymentTransactionSchema.schema, InvoiceTransactionSchema.schema, ConditionalPromotionTransactionSchema.schema, RefundTransactionSchema.schema);
    public static final r0_2 type = schema;
}

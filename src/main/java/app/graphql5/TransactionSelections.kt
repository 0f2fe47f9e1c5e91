/*
 * Builds the top-level transaction list. It first holds the fields every transaction selects:
 * __typename, transactionId, createdAt, fees, amount and totalAmount. Eight
 * ConditionalSelections.create entries follow, one for each transaction type name, each taking
 * that type's fragment list from another holder. Reading transactionSelections therefore makes
 * this init read eight fragment lists: TransferDetails, BankTransferDetails,
 * PaymentInstrumentSelections, RequestFields, DepositSelections, InvoiceSelections, MediaCondition
 * and RequestTransactionSelections. The money and fee helpers are built first because fees, amount
 * and totalAmount reference them.
 */
package app.graphql5

import builders.ConditionalSelections
import app.api.inputs.IdScalar
import app.api.inputs.MoneySchema
import app.api.inputs.StringScalar
import app.api.inputs.TransactionFeesSchema

/** Compiled selection sets of a transaction, its fees and amounts, and the fragments of each transaction type. */
@Suppress("ClassName", "unused")
internal object TransactionSelections {
  val moneySelections: List<d9.w_2>
  val feeMoneySelections: List<d9.w_2>
  val feeSelections: List<d9.w_2>
  val amountSelections: List<d9.w_2>
  val totalAmountSelections: List<d9.w_2>
  @JvmField val transactionSelections: List<d9.w_2>
  init {
    val moneyArray = arrayOfNulls<d9.w_2>(2)
    val stringType = StringScalar.schema
    moneyArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    moneyArray[1] = ConditionalSelections.create(MoneyAmount.moneyAmountFields, "selections", "Money", a8.a_2.X("Money"), x10.z_2.a, MoneyAmount.moneyAmountFields)
    moneySelections = a8.a_2.Y(*moneyArray)

    // feeMoneySelections, amountSelections and totalAmountSelections get identical content:
    // __typename plus a d9.r_2 "Money" entry over MoneyAmount.moneyAmountFields. moneySelections
    // instead reaches the same fields through ConditionalSelections.create.
    val feeMoneyArray = arrayOfNulls<d9.w_2>(2)
    feeMoneyArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    feeMoneyArray[1] = d9.r_2(
      "Money",
      a8.a_2.X("Money"),
      x10.z_2.a,
      MoneyAmount.moneyAmountFields,
    )
    feeMoneySelections = a8.a_2.Y(*feeMoneyArray)

    val feeArray = arrayOfNulls<d9.q_2>(2)
    // transferFee nests moneySelections and feeRebate nests feeMoneySelections, so the two fee
    // amounts reach the Money fields through different kinds of entry.
    feeArray[0] = d9.q_2(
      "transferFee",
      MoneySchema.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      moneySelections,
    )
    feeArray[1] = d9.q_2(
      "feeRebate",
      MoneySchema.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      feeMoneySelections,
    )
    feeSelections = a8.a_2.Y(*feeArray)

    val amountArray = arrayOfNulls<d9.w_2>(2)
    amountArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    amountArray[1] = d9.r_2(
      "Money",
      a8.a_2.X("Money"),
      x10.z_2.a,
      MoneyAmount.moneyAmountFields,
    )
    amountSelections = a8.a_2.Y(*amountArray)

    val totalAmountArray = arrayOfNulls<d9.w_2>(2)
    totalAmountArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    totalAmountArray[1] = d9.r_2(
      "Money",
      a8.a_2.X("Money"),
      x10.z_2.a,
      MoneyAmount.moneyAmountFields,
    )
    totalAmountSelections = a8.a_2.Y(*totalAmountArray)

    // Fourteen slots hold six shared fields at indices 0 to 5 and eight type fragments at 6 to 13.
    // Adding a transaction type means raising the size and filling index 14.
    val transactionArray = arrayOfNulls<d9.w_2>(14)
    transactionArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    transactionArray[1] = d9.q_2(
      "transactionId",
      d9.s_2.a(IdScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    transactionArray[2] = d9.q_2(
      "createdAt",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // fees, amount and totalAmount wrap their schema in d9.s_2.a and pass the helper lists built
    // above as nested selections.
    transactionArray[3] = d9.q_2(
      "fees",
      d9.s_2.a(TransactionFeesSchema.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      feeSelections,
    )
    transactionArray[4] = d9.q_2(
      "amount",
      d9.s_2.a(MoneySchema.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      amountSelections,
    )
    transactionArray[5] = d9.q_2(
      "totalAmount",
      d9.s_2.a(MoneySchema.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      totalAmountSelections,
    )
    transactionArray[6] = ConditionalSelections.create(TransferDetails.transferSelections, "selections", "TransferTransaction", a8.a_2.X("TransferTransaction"), x10.z_2.a, TransferDetails.transferSelections)
    transactionArray[7] = ConditionalSelections.create(BankTransferDetails.withdrawalSelections, "selections", "WithdrawalTransaction", a8.a_2.X("WithdrawalTransaction"), x10.z_2.a, BankTransferDetails.withdrawalSelections)
    transactionArray[8] = ConditionalSelections.create(PaymentInstrumentSelections.depositSelections, "selections", "DepositTransaction", a8.a_2.X("DepositTransaction"), x10.z_2.a, PaymentInstrumentSelections.depositSelections)
    // RequestTransaction takes RequestFields.requestFields, while RequestTransactionSelections
    // feeds the RefundTransaction entry at index 13. Holder names do not match type names, so
    // match entries by the type-name string.
    transactionArray[9] = ConditionalSelections.create(RequestFields.requestFields, "selections", "RequestTransaction", a8.a_2.X("RequestTransaction"), x10.z_2.a, RequestFields.requestFields)
    // ExternalPaymentTransaction takes DepositSelections.selections, while DepositTransaction
    // above takes PaymentInstrumentSelections.depositSelections.
    transactionArray[10] = ConditionalSelections.create(DepositSelections.selections, "selections", "ExternalPaymentTransaction", a8.a_2.X("ExternalPaymentTransaction"), x10.z_2.a, DepositSelections.selections)
    transactionArray[11] = ConditionalSelections.create(InvoiceSelections.selections, "selections", "InvoiceTransaction", a8.a_2.X("InvoiceTransaction"), x10.z_2.a, InvoiceSelections.selections)
    transactionArray[12] = ConditionalSelections.create(MediaCondition.mediaConditionSelections, "selections", "ConditionalPromotionTransaction", a8.a_2.X("ConditionalPromotionTransaction"), x10.z_2.a, MediaCondition.mediaConditionSelections)
    transactionArray[13] = ConditionalSelections.create(RequestTransactionSelections.selections, "selections", "RefundTransaction", a8.a_2.X("RefundTransaction"), x10.z_2.a, RequestTransactionSelections.selections)
    transactionSelections = a8.a_2.Y(*transactionArray)
  }
}

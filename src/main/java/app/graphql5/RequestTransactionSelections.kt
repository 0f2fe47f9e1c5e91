/*
 * Builds the list that TransactionSelections places under "RefundTransaction", not under
 * "RequestTransaction". A money helper and a counterparty helper are built first, with the same
 * shape as the money and account lists in InvoiceSelections. Then come four fields: transactionId,
 * tip, status and counterparty, the last two of which nest those helpers. Each helper val is
 * assigned before the field that reads it.
 */
package app.graphql5

import builders.ConditionalSelections
import app.api.inputs.CounterpartySchemaV2
import app.api.inputs.IdScalar
import app.api.inputs.MoneySchema
import app.api.inputs.StringScalar
import app.api.inputs.TransactionStatus

/** Compiled selection sets of a refund transaction. */
@Suppress("ClassName", "unused")
internal object RequestTransactionSelections {
  val moneySelections: List<d9.w_2>
  val accountSelections: List<d9.w_2>
  val selections: List<d9.w_2>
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

    // The counterparty can resolve to either "Account" or "CounterpartyDetails", so there are two
    // conditional entries after __typename.
    val accountArray = arrayOfNulls<d9.w_2>(3)
    accountArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    accountArray[1] = ConditionalSelections.create(AccountInfo.accountInfoSelections, "selections", "Account", a8.a_2.X("Account"), x10.z_2.a, AccountInfo.accountInfoSelections)
    accountArray[2] = ConditionalSelections.create(CounterpartyDetailsSelections.selections, "selections", "CounterpartyDetails", a8.a_2.X("CounterpartyDetails"), x10.z_2.a, CounterpartyDetailsSelections.selections)
    accountSelections = a8.a_2.Y(*accountArray)

    val fieldArray = arrayOfNulls<d9.q_2>(4)
    fieldArray[0] = d9.q_2(
      "transactionId",
      d9.s_2.a(IdScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[1] = d9.q_2(
      "tip",
      MoneySchema.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      moneySelections,
    )
    fieldArray[2] = d9.q_2(
      "status",
      d9.s_2.a(TransactionStatus.type),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // counterparty wraps CounterpartySchemaV2.schema in d9.s_2.a and passes null as the third
    // argument. InvoiceSelections instead selects counterpartyV2 with the bare schema and
    // "invoiceCounterpartyV2".
    fieldArray[3] = d9.q_2(
      "counterparty",
      d9.s_2.a(CounterpartySchemaV2.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      accountSelections,
    )
    selections = a8.a_2.Y(*fieldArray)
  }
}

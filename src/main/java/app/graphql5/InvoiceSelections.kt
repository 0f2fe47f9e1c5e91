/*
 * Builds the list for the InvoiceTransaction fragment. Three helper lists are built first, for
 * media, counterparty and money, and then ten invoice fields refer to them. The counterparty list
 * holds __typename plus two ConditionalSelections.create entries: one for "Account" over
 * AccountInfo.accountInfoSelections and one for "CounterpartyDetails" over
 * CounterpartyDetailsSelections.selections. Initializing this object therefore reads
 * CounterpartyDetailsSelections. Each helper val must be assigned before the field that uses it.
 */
package app.graphql5

import builders.ConditionalSelections
import app.api.inputs.BooleanScalar
import app.api.inputs.CounterpartySchemaV2
import app.api.inputs.Direction
import app.api.inputs.InvoiceStatus
import app.api.inputs.MediaSchema
import app.api.inputs.MoneySchema
import app.api.inputs.StringScalar
import types.ListTypes

/** Compiled selection sets of an invoice transaction. */
@Suppress("ClassName", "unused")
internal object InvoiceSelections {
  val mediaSelections: List<d9.w_2>
  val accountSelections: List<d9.w_2>
  val moneySelections: List<d9.w_2>
  val selections: List<d9.w_2>
  init {
    val mediaArray = arrayOfNulls<d9.w_2>(2)
    val stringType = StringScalar.schema
    mediaArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    mediaArray[1] = ConditionalSelections.create(MediaLink.mediaLinkFields, "selections", "Media", a8.a_2.X("Media"), x10.z_2.a, MediaLink.mediaLinkFields)
    mediaSelections = a8.a_2.Y(*mediaArray)

    // There are three slots: __typename plus one conditional entry for each counterparty type
    // name. Adding a type means raising this size.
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

    val moneyArray = arrayOfNulls<d9.w_2>(2)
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

    val fieldArray = arrayOfNulls<d9.q_2>(10)
    fieldArray[0] = d9.q_2(
      "message",
      stringType,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[1] = d9.q_2(
      "media",
      ListTypes.list(d9.s_2.a(MediaSchema.schema)),
      null,
      x10.z_2.a,
      x10.z_2.a,
      mediaSelections,
    )
    // counterpartyV2 nests accountSelections, so the Account or CounterpartyDetails fields are
    // chosen by type name. Its third argument is "invoiceCounterpartyV2" rather than null.
    fieldArray[2] = d9.q_2(
      "counterpartyV2",
      CounterpartySchemaV2.schema,
      "invoiceCounterpartyV2",
      x10.z_2.a,
      x10.z_2.a,
      accountSelections,
    )
    // direction and status pass invoice-prefixed third arguments, whereas the status fields of the
    // external payment and refund lists pass null. All of these lists meet in
    // TransactionSelections.transactionSelections.
    fieldArray[3] = d9.q_2(
      "direction",
      d9.s_2.a(Direction.type),
      "invoiceDirection",
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[4] = d9.q_2(
      "status",
      d9.s_2.a(InvoiceStatus.type),
      "invoiceStatus",
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[5] = d9.q_2(
      "invoiceName",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[6] = d9.q_2(
      "referenceId",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // depositId takes the bare stringType, while invoiceName and referenceId above wrap it in
    // d9.s_2.a.
    fieldArray[7] = d9.q_2(
      "depositId",
      stringType,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[8] = d9.q_2(
      "refunded",
      d9.s_2.a(BooleanScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // tip uses this object's own moneySelections. That list has the same shape as the money lists
    // in DepositSelections and RequestTransactionSelections but is built separately from them.
    fieldArray[9] = d9.q_2(
      "tip",
      MoneySchema.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      moneySelections,
    )
    selections = a8.a_2.Y(*fieldArray)
  }
}

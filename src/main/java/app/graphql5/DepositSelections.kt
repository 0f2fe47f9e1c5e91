/*
 * Assembles the selection list that TransactionSelections places under
 * "ExternalPaymentTransaction". Two helper lists are built first, one for Money and one for Media.
 * Each holds a __typename entry followed by a ConditionalSelections.create entry for that type
 * name. The ten-field main list then points its tip and media fields at them. That order is
 * required: the compiler rejects reading moneySelections or mediaSelections in init before they
 * are assigned.
 */
package app.graphql5

import builders.ConditionalSelections
import app.api.inputs.BooleanScalar
import app.api.inputs.MediaSchema
import app.api.inputs.MoneySchema
import app.api.inputs.StringScalar
import app.api.inputs.TransactionStatus
import types.ListTypes

/** Compiled selection sets of an external payment transaction. */
@Suppress("ClassName", "unused")
internal object DepositSelections {
  val moneySelections: List<d9.w_2>
  val mediaSelections: List<d9.w_2>
  val selections: List<d9.w_2>
  init {
    // This array is typed d9.w_2 rather than d9.q_2 because it also holds the
    // ConditionalSelections.create result; mediaArray follows the same rule.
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
    // MoneyAmount.moneyAmountFields goes in as both the first and the last argument, and the type
    // name "Money" is given both as a string and through a8.a_2.X.
    moneyArray[1] = ConditionalSelections.create(MoneyAmount.moneyAmountFields, "selections", "Money", a8.a_2.X("Money"), x10.z_2.a, MoneyAmount.moneyAmountFields)
    moneySelections = a8.a_2.Y(*moneyArray)

    val mediaArray = arrayOfNulls<d9.w_2>(2)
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

    // Ten slots cover indices 0 to 9. Only tip and media pass a nested list as the last argument;
    // the scalar fields pass x10.z_2.a.
    val fieldArray = arrayOfNulls<d9.q_2>(10)
    fieldArray[0] = d9.q_2(
      "cardholderName",
      stringType,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // status passes null as its third argument here, whereas the deposit and invoice lists pass
    // "depositStatus" and "invoiceStatus". All of these lists sit side by side in
    // TransactionSelections.transactionSelections.
    fieldArray[1] = d9.q_2(
      "status",
      d9.s_2.a(TransactionStatus.type),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[2] = d9.q_2(
      "paginationId",
      d9.s_2.a(stringType),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[3] = d9.q_2(
      "last4",
      stringType,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[4] = d9.q_2(
      "scheme",
      stringType,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[5] = d9.q_2(
      "fingerprint",
      stringType,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[6] = d9.q_2(
      "message",
      stringType,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[7] = d9.q_2(
      "refunded",
      d9.s_2.a(BooleanScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    fieldArray[8] = d9.q_2(
      "tip",
      MoneySchema.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      moneySelections,
    )
    fieldArray[9] = d9.q_2(
      "media",
      ListTypes.list(d9.s_2.a(MediaSchema.schema)),
      null,
      x10.z_2.a,
      x10.z_2.a,
      mediaSelections,
    )
    selections = a8.a_2.Y(*fieldArray)
  }
}

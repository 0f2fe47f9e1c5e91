/*
 * Builds the list for the DepositTransaction fragment, nested four levels deep. The
 * depositInstrument field points to transferDetailsSelections. Its details field points to
 * cardDetailsSelections, which holds __typename and a d9.r_2 entry for "PhysicalCard" that carries
 * cardSelections (id, last4 and scheme). The lists are built innermost first because each val is
 * read by the list built after it. media follows the Media pattern used by the other objects, in
 * its own list.
 */
package app.graphql5

import builders.ConditionalSelections
import app.api.inputs.DepositInstrumentDetailsUnion
import app.api.inputs.DepositInstrumentSchema
import app.api.inputs.DepositInstrumentType
import app.api.inputs.IdScalar
import app.api.inputs.MediaSchema
import app.api.inputs.StringScalar
import app.api.inputs.TransactionStatus
import types.ListTypes

/** Compiled selection sets of a deposit transaction and its deposit instrument. */
@Suppress("ClassName", "unused")
internal object PaymentInstrumentSelections {
  val cardSelections: List<d9.w_2>
  val cardDetailsSelections: List<d9.w_2>
  val transferDetailsSelections: List<d9.w_2>
  val mediaSelections: List<d9.w_2>
  val depositSelections: List<d9.w_2>
  init {
    val cardArray = arrayOfNulls<d9.q_2>(3)
    cardArray[0] = d9.q_2(
      "id",
      d9.s_2.a(IdScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    cardArray[1] = d9.q_2(
      "last4",
      d9.s_2.a(StringScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    cardArray[2] = d9.q_2(
      "scheme",
      d9.s_2.a(StringScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    cardSelections = a8.a_2.Y(*cardArray)

    val cardDetailsArray = arrayOfNulls<d9.w_2>(2)
    cardDetailsArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(StringScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // Unlike the Media entry below, the PhysicalCard branch uses d9.r_2 with four arguments and
    // passes cardSelections straight in, not through ConditionalSelections.create.
    cardDetailsArray[1] = d9.r_2(
      "PhysicalCard",
      a8.a_2.X("PhysicalCard"),
      x10.z_2.a,
      cardSelections,
    )
    cardDetailsSelections = a8.a_2.Y(*cardDetailsArray)

    val transferDetailsArray = arrayOfNulls<d9.q_2>(2)
    transferDetailsArray[0] = d9.q_2(
      "type",
      d9.s_2.a(DepositInstrumentType.type),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    // details is typed with DepositInstrumentDetailsUnion.schema. Its nested list selects card
    // fields only under the "PhysicalCard" type name, next to __typename.
    transferDetailsArray[1] = d9.q_2(
      "details",
      DepositInstrumentDetailsUnion.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      cardDetailsSelections,
    )
    transferDetailsSelections = a8.a_2.Y(*transferDetailsArray)

    val mediaArray = arrayOfNulls<d9.w_2>(2)
    mediaArray[0] = d9.q_2(
      "__typename",
      d9.s_2.a(StringScalar.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    mediaArray[1] = ConditionalSelections.create(MediaLink.mediaLinkFields, "selections", "Media", a8.a_2.X("Media"), x10.z_2.a, MediaLink.mediaLinkFields)
    mediaSelections = a8.a_2.Y(*mediaArray)

    // Only d9.q_2 calls fill this array, so it is typed d9.q_2. The intermediate arrays that take
    // d9.r_2 or ConditionalSelections.create results are typed d9.w_2.
    val depositArray = arrayOfNulls<d9.q_2>(4)
    depositArray[0] = d9.q_2(
      "depositInstrument",
      d9.s_2.a(DepositInstrumentSchema.schema),
      null,
      x10.z_2.a,
      x10.z_2.a,
      transferDetailsSelections,
    )
    depositArray[1] = d9.q_2(
      "message",
      StringScalar.schema,
      null,
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    depositArray[2] = d9.q_2(
      "media",
      ListTypes.list(d9.s_2.a(MediaSchema.schema)),
      null,
      x10.z_2.a,
      x10.z_2.a,
      mediaSelections,
    )
    // The third argument is "depositStatus" here but null in DepositSelections and
    // RequestTransactionSelections, which also select status as TransactionStatus.type.
    depositArray[3] = d9.q_2(
      "status",
      d9.s_2.a(TransactionStatus.type),
      "depositStatus",
      x10.z_2.a,
      x10.z_2.a,
      x10.z_2.a,
    )
    depositSelections = a8.a_2.Y(*depositArray)
  }
}

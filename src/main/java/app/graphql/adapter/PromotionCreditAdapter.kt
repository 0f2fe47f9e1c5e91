/*
 * Maps a PromotionCreditExpectation to and from its inWaitList and amount fields, written in that
 * order. amount goes through TypenameValueAdapter wrapped by k0_2 and c_2.a. The reader accepts
 * the two keys in whatever order d1 returns their indexes.
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql3.PromotionCreditExpectationQuery.Amount
import app.graphql3.PromotionCreditExpectationQuery.PromotionCreditExpectation

object PromotionCreditAdapter : a_2<PromotionCreditExpectation> {
  val RESPONSE_NAMES = listOf("inWaitList","amount")

  override fun o(writer: e_2, customScalarAdapters: y_2,
                 value: PromotionCreditExpectation) {
    writer.j0("inWaitList")
    c_2.c.o(writer, customScalarAdapters, value.inWaitList)

    writer.j0("amount")
    c_2.a(k0_2(TypenameValueAdapter, true)).o(writer, customScalarAdapters, value.amount)
  }

  override fun p(reader: d_2, customScalarAdapters: y_2):
      PromotionCreditExpectation {
    var inWaitList: Boolean? = null
    // amount stays null when its key is absent and is passed to the result as is, while inWaitList
    // is required.
    var amount: Amount? = null

    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> inWaitList = c_2.c.p(reader, customScalarAdapters)
        1 -> amount = c_2.a(k0_2(TypenameValueAdapter, true))
            .p(reader, customScalarAdapters)
        else -> break
      }
    }

    // inWaitList!! throws NullPointerException if index 0 was never read; for example, input
    // holding only amount fails here.
    return PromotionCreditExpectation(
      inWaitList = inWaitList!!,
      amount = amount
    )
  }
}

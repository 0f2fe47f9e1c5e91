/*
 * Maps promotion-credit-expectation query data to and from one promotionCreditExpectation field.
 * The nested object goes to PromotionCreditAdapter through the same c_2.a(k0_2(..., false))
 * wrapping on both the write and the read side.
 */
package app.graphql.adapter

import app.graphql.a_2
import app.graphql.c_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import app.graphql3.PromotionCreditExpectationQuery.Data
import app.graphql3.PromotionCreditExpectationQuery.PromotionCreditExpectation

object PromotionCreditExpectationAdapter : a_2<Data> {
  val RESPONSE_NAMES = listOf("promotionCreditExpectation")

  override fun o(writer: e_2, customScalarAdapters: y_2, value: Data) {
    writer.j0("promotionCreditExpectation")
    c_2.a(k0_2(PromotionCreditAdapter, false)).o(writer, customScalarAdapters, value.promotionCreditExpectation)
  }

  override fun p(reader: d_2, customScalarAdapters: y_2): Data {
    var promotionCreditExpectation: PromotionCreditExpectation? = null

    // Index 0 reads the field, and any other index from d1 ends the loop.
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> promotionCreditExpectation = c_2.a(k0_2(PromotionCreditAdapter, false))
          .p(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! is used here, so a missing key yields Data with promotionCreditExpectation set to
    // null.
    return Data(promotionCreditExpectation = promotionCreditExpectation)
  }
}

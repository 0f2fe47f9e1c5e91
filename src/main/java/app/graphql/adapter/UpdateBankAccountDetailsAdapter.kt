/*
 * UpdateBankAccountDetailsData has one required field, updateBankAccountDetails, whose contents
 * BankAccountDetailsAdapter2 reads and writes. p loops until reader.d1 returns an index outside
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.graphql3.UpdateBankAccountDetailsMutation
import app.graphql3.UpdateBankAccountDetailsMutation.UpdateBankAccountDetails

internal object UpdateBankAccountDetailsAdapter : d9.a_2<UpdateBankAccountDetailsMutation.UpdateBankAccountDetailsData> {
  val RESPONSE_NAMES = listOf("updateBankAccountDetails")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      UpdateBankAccountDetailsMutation.UpdateBankAccountDetailsData {
    var _updateBankAccountDetails: UpdateBankAccountDetails? = null
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _updateBankAccountDetails = d9.k0_2(BankAccountDetailsAdapter2, false).p(reader, customScalarAdapters)
        else -> break
      }
    }
    // The nested object itself is required, though swift and beneficiaryBank inside it may still
    // be null; a missing updateBankAccountDetails throws here.
    return UpdateBankAccountDetailsMutation.UpdateBankAccountDetailsData(
      updateBankAccountDetails = _updateBankAccountDetails!!
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: UpdateBankAccountDetailsMutation.UpdateBankAccountDetailsData
  ) {
    writer.j0("updateBankAccountDetails")
    // The nested value is written by BankAccountDetailsAdapter2 between f and k, in the field
    // order that adapter uses.
    writer.f()
    BankAccountDetailsAdapter2.o(writer, customScalarAdapters, value.updateBankAccountDetails)
    writer.k()
  }
}

/*
 * Reads and writes UpdateBankAccountDetails as five string fields. id, iban and beneficiaryName go
 * through d9.c_2.a and are required by !! on read, while swift and beneficiaryBank go through
 * d9.c_2.e and may stay null. The order of RESPONSE_NAMES fixes the indices the when branches
 * match, and o writes the fields in that same order.
 */
package app.graphql.adapter

import app.graphql3.UpdateBankAccountDetailsMutation.UpdateBankAccountDetails

internal object BankAccountDetailsAdapter2 : d9.a_2<UpdateBankAccountDetails> {
  val RESPONSE_NAMES = listOf("id", "iban", "beneficiaryName", "swift", "beneficiaryBank")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      UpdateBankAccountDetails {
    var _id: String? = null
    var _iban: String? = null
    var _beneficiaryName: String? = null
    var _swift: String? = null
    var _beneficiaryBank: String? = null
    // Each index returned fills its own slot, so a name read twice keeps its last value.
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> _id = d9.c_2.a.p(reader, customScalarAdapters)
        1 -> _iban = d9.c_2.a.p(reader, customScalarAdapters)
        2 -> _beneficiaryName = d9.c_2.a.p(reader, customScalarAdapters)
        3 -> _swift = d9.c_2.e.p(reader, customScalarAdapters)
        4 -> _beneficiaryBank = d9.c_2.e.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // For example, a response with id, iban and beneficiaryName but no swift yields swift = null,
    // whereas one without iban throws here.
    return UpdateBankAccountDetails(
      id = _id!!,
      iban = _iban!!,
      beneficiaryName = _beneficiaryName!!,
      swift = _swift,
      beneficiaryBank = _beneficiaryBank
    )
  }

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    value: UpdateBankAccountDetails
  ) {
    writer.j0("id")
    d9.c_2.a.o(writer, customScalarAdapters, value.id)
    writer.j0("iban")
    d9.c_2.a.o(writer, customScalarAdapters, value.iban)
    writer.j0("beneficiaryName")
    d9.c_2.a.o(writer, customScalarAdapters, value.beneficiaryName)
    writer.j0("swift")
    d9.c_2.e.o(writer, customScalarAdapters, value.swift)
    writer.j0("beneficiaryBank")
    d9.c_2.e.o(writer, customScalarAdapters, value.beneficiaryBank)
  }
}

/*
 * Converts a bank-details response object into BaseBankDetailsFragment and back. p switches on
 * reader.d1(RESPONSE_NAMES), where results 0 to 4 follow the list's order, and o emits the same
 * five names in that same order.
 */
package app.graphql4

/** BaseBankDetailsFragment's fields, read from the bank details object itself. */
object BankAccountAdapter : d9.a_2<BaseBankDetailsFragment> {
  val RESPONSE_NAMES: List<String> = listOf("beneficiaryBank", "beneficiaryName", "iban", "id", "swift")

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2): BaseBankDetailsFragment {
    var beneficiaryBank: String? = null
    var beneficiaryName: String? = null
    var iban: String? = null
    var id: String? = null
    var swift: String? = null
    // Fields may arrive in any order. A repeated one overwrites the earlier value, and any result
    // outside 0 to 4 ends the loop.
    while (true) {
      when (reader.d1(RESPONSE_NAMES)) {
        0 -> beneficiaryBank = d9.c_2.e.p(reader, customScalarAdapters)
        1 -> beneficiaryName = d9.c_2.a.p(reader, customScalarAdapters)
        2 -> iban = d9.c_2.a.p(reader, customScalarAdapters)
        3 -> id = d9.c_2.a.p(reader, customScalarAdapters)
        4 -> swift = d9.c_2.e.p(reader, customScalarAdapters)
        else -> break
      }
    }
    // beneficiaryName, iban and id go through !!, so a response lacking any of them throws
    // NullPointerException here; beneficiaryBank and swift may stay null.
    return BaseBankDetailsFragment(
      beneficiaryBank = beneficiaryBank,
      beneficiaryName = beneficiaryName!!,
      iban = iban!!,
      id = id!!,
      swift = swift,
    )
  }

  override fun o(writer: h9.e_2, customScalarAdapters: d9.y_2, value: BaseBankDetailsFragment) {
    writer.j0("beneficiaryBank")
    d9.c_2.e.o(writer, customScalarAdapters, value.beneficiaryBank)
    writer.j0("beneficiaryName")
    d9.c_2.a.o(writer, customScalarAdapters, value.beneficiaryName)
    writer.j0("iban")
    d9.c_2.a.o(writer, customScalarAdapters, value.iban)
    writer.j0("id")
    d9.c_2.a.o(writer, customScalarAdapters, value.id)
    writer.j0("swift")
    d9.c_2.e.o(writer, customScalarAdapters, value.swift)
  }
}

/*
 * Reads and writes the object that holds a bankDetails list. Parsing collects each element through
 * a k0_2 wrapper around AccountTypenameAdapter, and writing hands each element to
 * AccountTypenameAdapter.o. p and o share no state, and both use the single field name in
 * RESPONSE_NAMES.
 */
package app.graphql.adapter

import ag.j_2
import app.graphql3.AccountBankDetailsQuery.AccountBankDetailsAccount as AccountBankDetails
import app.graphql3.AccountBankDetailsQuery.BankDetail2
import app.graphql.a_2
import app.graphql.k0_2
import app.graphql.y_2
import h9.d_2
import h9.e_2
import h9.g_2

internal object BankDetailsAdapter : a_2<AccountBankDetails> {

  val RESPONSE_NAMES = listOf("bankDetails")

  override fun p(reader: d_2, customScalarAdapters: y_2): AccountBankDetails {
    var _bankDetails: List<BankDetail2>? = null
    // If the field appears more than once, the last list read replaces the earlier ones. If it
    // never appears, _bankDetails stays null and the !! below throws a NullPointerException.
    while (reader.d1(RESPONSE_NAMES) == 0) {
      // A new wrapper is built on each pass and reused for every element of that list, so element
      // order is kept.
      val detailAdapter = k0_2(AccountTypenameAdapter, true)
      reader.i()
      val details = ArrayList<BankDetail2>()
      while (reader.hasNext()) {
        details.add(detailAdapter.p(reader, customScalarAdapters))
      }
      reader.g()
      _bankDetails = details
    }
    return AccountBankDetails(
        bankDetails = _bankDetails!!
)
  }

  override fun o(writer: e_2, customScalarAdapters: y_2, value: AccountBankDetails) {
    writer.j0("bankDetails")
    writer.i()
    value.bankDetails.forEach { it ->
      // Each object is built in a map first unless the writer already builds one
      if (writer !is g_2) {
        val mapWriter = g_2()
        mapWriter.f()
        AccountTypenameAdapter.o(mapWriter, customScalarAdapters, it)
        mapWriter.k()
        // The finished element goes from mapWriter.b() to j_2.v, and the !! throws if b() returns
        // null.
        j_2.v(writer, mapWriter.b()!!)
      } else {
        writer.f()
        AccountTypenameAdapter.o(writer, customScalarAdapters, it)
        writer.k()
      }
    }
    writer.g()
  }
}

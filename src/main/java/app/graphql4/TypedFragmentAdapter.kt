/*
 * Reads and writes an invoice tip as a `__typename` field plus money fields at the same object
 * level. `MoneyAdapter` handles the amount with the same reader or writer.
 */
package app.graphql4

internal object TypedFragmentAdapter: d9.a_2<InvoiceTransactionFragment.Tip> {
  val typenameFields: List<String> = listOf("__typename")

  override fun o(
    writer: h9.e_2,
    customScalarAdapters: d9.y_2,
    `value`: InvoiceTransactionFragment.Tip,
  ) {
    writer.j0("__typename")
    d9.c_2.a.o(writer, customScalarAdapters, value.__typename)
    MoneyAdapter.toJson(writer, customScalarAdapters, value.moneyFragment)
  }

  override fun p(reader: h9.d_2, customScalarAdapters: d9.y_2):
      InvoiceTransactionFragment.Tip {
    var __typename: String? = null
    // Collects `__typename` while it is the next matched name. Any other name ends the loop.
    while(reader.d1(typenameFields) == 0) {
      __typename = d9.c_2.a.p(reader, customScalarAdapters)
    }
    // `d0()` is called before `MoneyAdapter` reads from this same reader.
    reader.d0()

    val moneyFragment = MoneyAdapter.fromJson(reader, customScalarAdapters)

    // Throws if `__typename` was absent.
    return InvoiceTransactionFragment.Tip(__typename = __typename!!, moneyFragment = moneyFragment)
  }
}
